/*
 * Start and stop control: START and STOP buttons drawn over painted indicator lamps, plus a
 * ClockCanvas to their right that the remaining methods forward to. IsStop decides the look:
 * paint() reads it to choose which lamp is lit and which button is enabled. Code that changes
 * IsStop must therefore repaint for the buttons to follow. No button listeners are attached here.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

public class StartStopClock extends Panel {

	private static final Color bgcolor = new Color(180,180,180);
	public Button button1;
	public Button button2;
	public boolean IsStop;
 	public ClockCanvas clockcanvas;
	
 	public StartStopClock(Applet applet)
  {
	  
	  setLayout (null);
	  setBackground(bgcolor);
	
	  button1 = new Button("START");
	  button2 = new Button("STOP");
		button1.setBounds(11, 18, 46, 20); button2.setBounds(75, 18, 46, 20);
	  button1.setBackground(Color.white);
	  button2.setBackground(Color.white);
		button1.setBackground(new Color(255,255,230));
		button2.setBackground(new Color(255,255,230));
		button1.setForeground(Color.green.darker());
		button2.setForeground(Color.red.darker());

		button1.setFont( new Font("SansSerif", Font.BOLD, 11 ) );
		button2.setFont( new Font("SansSerif", Font.BOLD, 11 ) );

	  clockcanvas = new ClockCanvas();
	  clockcanvas.setBounds(135,3,50,50);
	  add(button1);
	  add(button2);
	  add(clockcanvas);
	 
	  // Starts stopped, so only START is usable until IsStop is cleared.
	  IsStop = true;
	  button1.setEnabled(true);
	  button2.setEnabled(false);
	  
  }
      
public void paint(Graphics g) {

		g.setColor(Color.white);
  	g.fillRect(0, 0, getSize().width, getSize().height);

  	if (IsStop) {
			// Each lamp is drawn first as a dark copy two pixels down and right, then as its
			// coloured face, then with an outline.
			g.setColor(Color.black); MaestroG.fillCircle(35,30, 38, g);
			g.setColor(new Color(0,200,0)); MaestroG.fillCircle(33,28, 38, g);		
	
			g.setColor(Color.green.darker()); MaestroG.drawCircle(33,28, 38, g);

		  // Enabling is redone on every paint to stay in step with IsStop; the filled rectangle is
		  // one pixel larger than the button on each side and shows as a coloured frame.
		  button1.setEnabled(true);
		  button2.setEnabled(false);
		  g.setColor(Color.green.darker());
	  	g.fillRect(10, 17, 48, 22);

  	} else {
			// Running: the START lamp is greyed and its frame turns black.
			g.setColor(Color.gray); MaestroG.fillCircle(35,30, 38, g);
			g.setColor(Color.lightGray); MaestroG.fillCircle(33,28, 38, g);		
			g.setColor(Color.gray); MaestroG.drawCircle(33,28, 38, g);
		  button1.setEnabled(false);
		  button2.setEnabled(true);
		  g.setColor(Color.black);
	  	g.fillRect(10, 17, 48, 22);
  	}

  	// The STOP lamp uses the opposite test, so exactly one lamp is lit at a time.
  	if (!IsStop) {
			g.setColor(Color.black); MaestroG.fillCircle(99,30, 38, g);
			g.setColor(Color.red); MaestroG.fillCircle(97,28, 38, g);		
	
			g.setColor(Color.red.darker()); MaestroG.drawCircle(97,28, 38, g);
		  g.setColor(Color.red.darker());
	  	g.fillRect(74, 17, 48, 22);

	    } else {
			g.setColor(Color.gray); MaestroG.fillCircle(99,30, 38, g);
			g.setColor(Color.lightGray); MaestroG.fillCircle(97,28, 38, g);		
			g.setColor(Color.gray); MaestroG.drawCircle(97,28, 38, g);
		  g.setColor(Color.black);
	  	g.fillRect(74, 17, 48, 22);
	  }


  	
	}
  
  public void pause(boolean arg) {
  					clockcanvas.pause(arg);
  		}
  
  public void start() {
	  clockcanvas.start();
	}	
	
  public void increment()
  {
   	  clockcanvas.increment();
	}
	
  /**
   * Passed on unchanged; ClockCanvas decides what the three values mean.
   */
  public synchronized void setStatus(int CL_START, int CL_FINISH, int CL_DELTA) {
  				clockcanvas.setStatus(CL_START, CL_FINISH, CL_DELTA);
  		}

  public synchronized void setSleepTime(int SleepTime) {
			clockcanvas.setSleepTime(SleepTime);
	}


  public synchronized void reset() {

		  clockcanvas.reset();

	}
  
}
