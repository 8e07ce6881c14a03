/*
 * Draws a framed title bar with two strings: the first is plain and black at x 19, the second bold
 * and dark red at x 199. Both strings are set by the constructor, or given defaults by the
 * no-argument one. All drawing happens in paint, sized from the panel's current dimensions.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;

public class TitlePanel extends Panel {
	private static final Color bgcolor = new Color(236,236,236);
	String titulo;
	String titulo2;

 	public TitlePanel() {
		titulo = "Unknown Title";
		titulo2 = "Unknown Title";
 	}

 	public TitlePanel(String titulo, String titulo2) {
		this.titulo = titulo;
		this.titulo2 = titulo2;
 	}


public void paint(Graphics g) {
 
    g.setColor(Color.gray);
  	g.fillRect(0, 0, getSize().width-1, getSize().height-1);
	g.setColor(Color.black);
	// The outer edge is white at top and left and black at bottom and right, so it looks raised;
	// the inner line, 5 pixels in, reverses the colours and looks sunken.
	g.drawLine(0,getSize().height-1, getSize().width-1, getSize().height-1);
	g.drawLine(getSize().width-1,0, getSize().width-1, getSize().height-1);
	g.setColor(Color.white);
	g.drawLine(0,0, getSize().width-1, 0);
	g.drawLine(0,0, 0, getSize().height-1);

	g.setColor(Color.black);
	g.drawLine(5,5, getSize().width-6, 5);
	g.drawLine(5,5, 5, getSize().height-6);
	g.setColor(Color.white);
	g.drawLine(5,getSize().height-5, getSize().width-5, getSize().height-5);
	g.drawLine(getSize().width-5,5, getSize().width-5, getSize().height-5);
	g.setColor(bgcolor);
	g.fillRect(6, 6, getSize().width-11, getSize().height-11);

	Graphics2D g2d = (Graphics2D)g;
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

	g.setFont( new Font("SansSerif", Font.PLAIN, 14 ) );
	// Each string is drawn first one pixel down and right in a shadow colour, then in its main
	// colour on top.
	g.setColor(Color.blue); g.drawString(titulo, 20, 26);
	g.setColor(Color.black); g.drawString(titulo, 19, 25);

	g.setFont( new Font("SansSerif", Font.BOLD, 14 ) );
	g.setColor(Color.lightGray); g.drawString(titulo2, 200, 26);
	g.setColor(Color.red.darker()); g.drawString(titulo2, 199, 25);

	// Antialiasing applies only to the text and is switched off again before paint returns.
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);

}
 
}
