/*
 * Small control panel with a Reset button and a black-framed slider, plus a seven-bar icon beside
 * the slider drawn through an offscreen image. No listeners are attached here; b1 and slider1 are
 * public so outside code can handle them.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;

public class Reset extends Panel {

	private static final Color bgcolor = Color.white;
	public Checkbox Ebox;
	public Checkbox Hbox;
	public Button b1;
	public int CurrentTime;
	public int TotalTime;
	
	private Image im;
	private int SCROLLMIN = 0;
	private int SCROLLMAX = 30;
	public Scrollbar slider1;
	private Graphics buf;
	
	public Reset() {

		setLayout (null);
		setBackground(bgcolor);
    
	    b1 = new Button("Reset");
	    b1.setBackground(Color.white);
		add(b1); b1.setBounds(5, 25, 50, 18);
	    
	    // Starts at 9 in a 0 to 30 range; with a visible amount of 1, the largest value the slider
	    // can reach is 29.
	    slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 9, 1, SCROLLMIN, SCROLLMAX);
	    slider1.setBounds(5, 5, 80, 15);
	    add(slider1);
	
	    Panel pslid1 = new Panel();
	    // Added after the slider so it lies behind it; being one pixel larger all round, it gives
	    // the slider a black frame.
	    pslid1.setBackground(Color.black); add(pslid1); pslid1.setBounds(4, 4, 82, 17);

	   	Ebox = new Checkbox("", null, true );
	   	Hbox = new Checkbox("", null, true );
			Ebox.setBackground(bgcolor); Ebox.setForeground(Color.red);
			Hbox.setBackground(bgcolor); Hbox.setForeground(Color.blue);
		Ebox.setBounds(5, 2, 15, 20); Hbox.setBounds(65, 2, 15, 20); 
	
		CurrentTime = 0;
		TotalTime = 0;
			
	}	

	public void paint(Graphics g) {
		  // The offscreen buffer is created on first paint, and again at the panel's new size after
		  // a resize.
		  if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
		    im = createImage(getSize().width, getSize().height);
		      buf = im.getGraphics();
			  drawGraph(buf);
		  } else drawGraph(buf);
		  // The finished image is copied to the screen in one step, so the partly drawn buffer is
		  // not shown.
		  g.drawImage(im,0,0,null);
		 }

  public void update(Graphics g) {
    // Since we are drawing to the whole canvas,overriding this will save a call to the default update() implementation
      paint(g);
      }


  public void drawGraph(Graphics g)
  {
  	// Background
    g.setColor(bgcolor);	
	// Clears the reused buffer before redrawing.
	g.fillRect(0, 0, getSize().width-1, getSize().height-1);

	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

	g.setColor(Color.red); 
	g.setColor(Color.blue); 

	int x = 90;
	int y = 18;
	int dx = 3;

    // Small bar-graph icon next to the slider
    g.setColor(Color.blue);
    g.drawLine(x,y,x, y-2);
    x += dx;
    g.drawLine(x,y,x, y-7);
    x += dx;
    g.drawLine(x,y,x, y-10);
    x += dx;
    g.drawLine(x,y,x, y-11);
    x += dx;
    g.drawLine(x,y,x, y-10);
    x += dx;
    g.drawLine(x,y,x, y-7);
    x += dx;
    g.drawLine(x,y,x, y-2);

  }

}
