/*
 * Holds the output area: a Choice at the top switches between two canvases that cover the same
 * region and share one PlaneWave_State, one for wave properties and one for power flow. The
 * constructor places every child at fixed pixel bounds. itemStateChanged shows the canvas that
 * matches the selected item and hides the other.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.Font;
import java.awt.ItemSelectable;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * <P> PlaneWaveOutputPanel hosts the output data.
 *          It holds two canvases, one for the wave properties
 *          and one for the power flow, switched by a Choice.
 *
*/
public class PlaneWaveOutputPanel extends Panel implements ItemListener{
    PlaneWave_State state;
    private static final Color bgcolor      = new Color(236, 236, 236);
        private static final Font labfont	= new Font("SansSerif", Font.PLAIN, 11);
    private static final Font symbolfont	= new Font("Serif", Font.PLAIN, 11);
    private static final Font titlefont     = new Font("SansSerif", Font.BOLD, 16);
    Label titlelabel;

    public Choice c1;
    public PlaneWaveOutputCanvasA pwocA;
    public PlaneWaveOutputCanvasB pwocB;


    public PlaneWaveOutputPanel(PlaneWave_State state) { // constructor
	// A null layout keeps the setBounds positions below; a layout manager would reposition the
	// children.
	setLayout(null);
	this.state = state;
	// GENERATE Panels & Elements logic
        setBackground(bgcolor);

        titlelabel = new Label("Output Data");
        titlelabel.setFont(titlefont);

        c1 = new Choice();
        c1.addItem("   Wave Properties   ");
        c1.addItem("   Power Flow   ");
        add(c1);
        c1.setBounds(120,5,150,30);
        pwocA = new PlaneWaveOutputCanvasA(state);
        add(pwocA);
        pwocA.setBounds(0, 0, 280, 265);
        pwocB = new PlaneWaveOutputCanvasB(state);
        this.add(pwocB);
        pwocB.setBounds(5, 0, 285, 255);
        // The two canvases overlap, so only one is visible at a time; the wave properties canvas
        // is shown first.
        pwocA.setVisible(true);
        pwocB.setVisible(false);


        c1.addItemListener(this);

	}


     public void itemStateChanged(ItemEvent evt) {
		ItemSelectable ie = evt.getItemSelectable();
		if (evt.getSource() == c1) {
			// The selected object is compared with the exact label strings given to addItem, so
			// those texts must stay identical in both places.
			if (ie.getSelectedObjects()[0] == "   Wave Properties   ") {
                pwocA.setVisible(true);
                pwocB.setVisible(false);
			} else if (ie.getSelectedObjects()[0] == "   Power Flow   ") {
                pwocA.setVisible(false);
                pwocB.setVisible(true);    
			}
			
		}			
	}

}
