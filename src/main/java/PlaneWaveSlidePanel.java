/*
 * Two horizontal scrollbars place two markers, A in black and B in dark red, along the wave's
 * span. Each slider move is turned into a position and written to the shared PlaneWave_State's
 * zpos array, slot 0 for slider1 and slot 1 for slider2. All parts are placed by absolute bounds.
 * reset() returns both markers to the ends of the span. The panel only writes zpos, so whatever
 * draws the markers must read it afterwards.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class PlaneWaveSlidePanel extends Panel implements AdjustmentListener {

	private static final Color bgcolor = new Color(246,246,246);
	private static final Color labcolor1 = Color.black;
	private static final Color labcolor2 = Color.red.darker();
	
	public Scrollbar slider1;
	public Scrollbar slider2;
	public Label lab1;
	public Label lab1a;	
	public Label lab2;
	public Label lab2a;
	private int SCROLLMIN = 0;
	/**
	 * Upper bound passed to the Scrollbar constructor; with a visible amount of 1, the highest
	 * value a slider can reach is 1000, which maps to the full total_length.
	 */
	private int SCROLLMAX = 1001;
	
	private PlaneWave_State state;
	private final Font labelfont = new Font("SansSerif", Font.PLAIN, 11);
	private final Font labelfont2 = new Font("SansSerif", Font.BOLD, 11);

	public PlaneWaveSlidePanel(PlaneWave_State state) {

		this.state = state;

		setLayout (null);
		setBackground(bgcolor);
		
		slider1 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMIN, 1, SCROLLMIN, SCROLLMAX);
		// slider2 starts at its top value so B begins at total_length, matching zpos[1] in
		// PlaneWave_State; slider1 starts at 0 to match zpos[0].
		slider2 = new Scrollbar(Scrollbar.HORIZONTAL, SCROLLMAX-1, 1, SCROLLMIN, SCROLLMAX);	
    
//		Label Style
    
    int reduce = 50;
    
    setForeground(labcolor1);
    lab1 = new Label("A", Label.LEFT);
    lab1a = new Label("A", Label.RIGHT);
    
    lab1.setFont(labelfont2);
    lab1a.setFont(labelfont2);
    add(slider1);
    add(lab1); add(lab1a);
    // The 50-pixel reduce shortens the slider and moves the right-hand label left by the same
    // amount, so the label stays just past the slider's end.
    slider1.setBounds(75, 2, 745-reduce, 15);
    lab1.setBounds(835-reduce, 1, 20, 15); lab1.setForeground(labcolor1);
    lab1a.setBounds(40, 1, 20, 15); lab1a.setForeground(labcolor1);

    lab2 = new Label("B", Label.LEFT);
    lab2.setForeground(labcolor2);
    lab2a = new Label("B", Label.RIGHT);
    lab2a.setForeground(labcolor2);
    
    lab2.setFont(labelfont2);
    lab2a.setFont(labelfont2);
    add(slider2);
    add(lab2); add(lab2a);
    slider2.setBounds(75, 20, 745-reduce, 15);
    lab2.setBounds(835-reduce, 21, 20, 15);
    lab2a.setBounds(40, 21, 20, 15);
    
    Panel p1=new Panel();
    // Added after the slider, so AWT paints it behind; being one pixel larger on each side, it
    // shows as a black border around slider1.
    p1.setBackground(Color.black); add(p1); p1.setBounds(74, 1, 747-reduce, 17); 
    Panel p2=new Panel();
    p2.setBackground(Color.black);  p2.setBounds(73, 2, 747-reduce, 13); 
    Panel p3=new Panel();
    p3.setBackground(Color.black); add(p3); p3.setBounds(74, 19, 747-reduce, 17);
    Panel p4=new Panel();
    p4.setBackground(Color.black); p4.setBounds(73, 19, 747-reduce, 13);
 
    slider1.addAdjustmentListener(this); 
    slider2.addAdjustmentListener(this); 
    
  }
 
  public void adjustmentValueChanged(AdjustmentEvent evt) {
    
    if (evt.getSource() == slider1) {
    	
    	// The range is read again from the slider on each event, so the mapping follows any later
    	// change to its minimum or maximum.
    	SCROLLMAX = slider1.getMaximum();
	    SCROLLMIN = slider1.getMinimum();
		
		// A result beyond total_length is clamped to total_length, and the slider is pinned to its
		// top value.
		if ( state.total_length - (SCROLLMAX-SCROLLMIN-1-slider1.getValue())*state.total_length/(SCROLLMAX-SCROLLMIN-1) > state.total_length ) {
	    	state.zpos[0] = 1.00*state.total_length;
	    	slider1.setValue(SCROLLMAX-1);
	    } else {
			// Maps value v to L - (range-1-v)*L/(range-1); with the default range of 1001, v=0
			// gives 0, v=500 gives 0.5*L and v=1000 gives L.
			state.zpos[0] = (( state.total_length - (SCROLLMAX-SCROLLMIN-1-slider1.getValue())*state.total_length/(SCROLLMAX-SCROLLMIN-1) ));
    	}
    
		} else if (evt.getSource() == slider2) {
		
		
    	SCROLLMAX = slider2.getMaximum();
	    SCROLLMIN = slider2.getMinimum();
	
		if ( state.total_length - (SCROLLMAX-SCROLLMIN-1-slider2.getValue())*state.total_length/(SCROLLMAX-SCROLLMIN-1) > state.total_length ) {
	    	state.zpos[1] = 1.00*state.total_length;
	    	slider2.setValue(SCROLLMAX-1);
	    } else {
			state.zpos[1] = (( state.total_length - (SCROLLMAX-SCROLLMIN-1-slider2.getValue())*state.total_length/(SCROLLMAX-SCROLLMIN-1) ));
	    }
    
    }

 }

 /**
  * Scrollbar.setValue does not fire adjustment events, so zpos is written directly here; values
  * beyond the reachable range are clamped by Scrollbar to the slider's top.
  */
 public synchronized void reset() {
      state.zpos[0] = 0.00;
      state.zpos[1] = 1.00*state.total_length;
     	slider2.setValue(slider1.getMaximum());
     	slider1.setValue(slider2.getMinimum());
  }
  
}
