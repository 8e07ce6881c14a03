/*
 * Prints the animation time two ways, as a fraction of the period T and as the phase angle
 * omega*t, drawing through a reused offscreen image. CurrentTime is a step count in which 360 is
 * one full period. TotalTime is a running count whose quotient by 360 gives the completed periods.
 * Both fields are public and are set by outside code before a repaint.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Panel;
import java.awt.RenderingHints;

public class Timer extends Panel {

	private static final Color bgcolor = Color.white;

	public int CurrentTime;
	public int TotalTime;
	
	private Image im;
	private Graphics buf;
	
	public Timer() {

		setLayout (null);
		setBackground(bgcolor);
    
		CurrentTime = 0;
		TotalTime = 0;
			
	}	

	public void paint(Graphics g) {
		  // The image is recreated only when it is missing or when the panel size has changed.
		  if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
		    im = createImage(getSize().width, getSize().height);
		      buf = im.getGraphics();
			  drawGraph(buf);
		  } else drawGraph(buf);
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
	g.fillRect(0, 0, getSize().width-1, getSize().height-1);

	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

	g.setColor(Color.black);
	// One-pixel black border around the panel.
	g.drawRect(0, 0, getSize().width-1, getSize().height-1);

	int x = 5;
	int xshift = 140;
	int y = 13;
	
	// Elapsed time as a fraction of the period T
	if (TotalTime <= 360) { 

		// Before one full period has passed, the label shows only the fraction, with 0 and 360
		// shown as 0.0T and 1.0T.
		if (CurrentTime == 0) {
			MaestroG.subscripterSansItalic21("t = ", "0.0", "T", g, 12, x , y );
		} else {
			if (CurrentTime <= 35 && CurrentTime > 0) {
				// Up to 35 the fraction is below 0.1, so its thousandths count gets a "0.0"
				// prefix. From 36 on the count has three digits and "0." is enough; for example,
				// CurrentTime 180 gives 500 and the label 0.500T.
				MaestroG.subscripterSansItalic21("t = ", "0.0" + (int) ( 1000*MaestroA.rounder( CurrentTime/360.0, 3 ) ), "T", g, 12, x, y );
			} else {
				if (CurrentTime < 360 && CurrentTime > 35) {
					MaestroG.subscripterSansItalic21("t = ", "0." + (int) ( 1000*MaestroA.rounder( CurrentTime/360.0, 3 ) ), "T ", g, 12, x, y );
				} else {
					MaestroG.subscripterSansItalic21("t = ", "1.0", "T", g, 12, x, y );
				}
			}
		}
	}

	if (TotalTime > 360) { 

			if (CurrentTime <= 35 && CurrentTime > 0) {
				// After the first period, the whole periods TotalTime/360 are appended; for
				// example, TotalTime 725 adds "+ 2T".
				MaestroG.subscripterSansItalic21("t = ", "0.0" + (int) ( 1000*MaestroA.rounder( CurrentTime/360.0, 3 ) ), "T + " + (TotalTime/360) +"T", g, 12, x, y );
			} else { 
				if (CurrentTime < 360 && CurrentTime > 35) {
					MaestroG.subscripterSansItalic21("t = ", "0." + (int) ( 1000*MaestroA.rounder( CurrentTime/360.0, 3 ) ), "T + " + (TotalTime/360) +"T", g, 12, x, y );
				} else {
					// A CurrentTime of 0 or 360 lands here and shows only the whole periods.
					MaestroG.subscripterSansItalic21("t = ", "0.0", "T + " + (TotalTime/360) +"T", g, 12, x, y );
				}
			}
	}

	// Phase angle omega*t in degrees plus whole multiples of 2*pi
	if (TotalTime < 360) { 
		MaestroG.subscripterSansItalic22("\u03C9" + " t = ", "", "" + CurrentTime + "\u00BA", "", g, 12, x + xshift, y );
	} else {
		if (TotalTime >= 360 ) {
			if (CurrentTime == 360 || CurrentTime == 0) {
				// Each whole period adds 2 pi, so TotalTime 725 prints "+ 4" followed by the pi
				// symbol; a CurrentTime at either end of the cycle prints as 0 degrees.
				MaestroG.subscripterSansItalic22("\u03C9" + " t = ", "", "0\u00BA"  + " + " + ( 2*(TotalTime/360) ), "\u03C0" , g, 12, x + xshift, y );
			} else {
				MaestroG.subscripterSansItalic22("\u03C9" + " t = ", "", "" + CurrentTime + "\u00BA"  + " + " + ( 2*(TotalTime/360) ), "\u03C0" , g, 12, x + xshift, y );
			}
		}
	}

	  
  }

}
