/*
 * Builds a panel holding one canvas that draws output graphs from the shared PlaneWave_State. It
 * also creates a Choice with two items whose selection events are sent to this panel. The
 * constructor sets bounds on each child it creates.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 *<P> PlaneWaveOutputPanel2 contains the output graphs Panel 2
*/
public class PlaneWaveOutputPanel2 extends Panel implements ItemListener{
    PlaneWave_State state;
    private static final Color bgcolor      = new Color(236, 236, 236);
        private static final Font labfont	= new Font("SansSerif", Font.PLAIN, 12);
    private static final Font symbolfont    = new Font("Symbol", Font.PLAIN, 12);
    private static final Font titlefont     = new Font("SansSerif", Font.BOLD, 16);
    Label titlelabel;

    public Choice c1;
    public PlaneWaveOutputCanvasC pwocC;



    public PlaneWaveOutputPanel2(PlaneWave_State state) { // constructor

	this.state = state;
	// GENERATE Panels & Elements logic
        setBackground(bgcolor);
        titlelabel = new Label("Output Data");
        titlelabel.setBounds(5,5,100,40);
        titlelabel.setFont(titlefont);
        c1 = new Choice();
        c1.addItem("Output1");
        c1.addItem("Output2");
        c1.setBounds(5,50,300,30);
        pwocC = new PlaneWaveOutputCanvasC(state);
        add(pwocC);
        // The canvas is given a wide strip, 826 by 90 pixels, starting 5 pixels from the left
        // edge.
        pwocC.setBounds(5, 0, 826, 90);
        pwocC.setVisible(true);
        // Selection events from c1 reach itemStateChanged below.
        c1.addItemListener(this);
	}

     public void itemStateChanged(ItemEvent evt) {
		// The handler checks that the event came from c1 but takes no action for either item.
		if (evt.getSource() == c1) {

		}
	}

}
