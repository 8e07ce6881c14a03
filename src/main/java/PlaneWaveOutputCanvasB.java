/*
 * Renders the power-flow results for the plane wave held in the shared PlaneWave_State: the
 * time-average power density at two sections A and B, the power through a window of given area at
 * each section, and the power lost between them. paint draws into an offscreen image through
 * drawGraph and then copies that image to the screen. update calls paint directly, so the canvas
 * is not cleared first. drawGraph recomputes every value from state on each call, so a repaint
 * after the state changes shows fresh numbers. The static printdata writes each value in
 * scientific notation, choosing the power of ten from the value's decade.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 *<P> PlaneWaveOutputCanvasB draws the output part of Power Flow.
*/

class PlaneWaveOutputCanvasB extends Canvas {
    private static final Font normalfont    = new Font("SansSerif", Font.PLAIN, 11);
    private static final Font subfont       = new Font("SansSerif", Font.PLAIN, 10);

    /**
     * Shared with the owning panel and read on every redraw; this canvas never writes to it.
     */
    PlaneWave_State state;
    /**
     * Offscreen buffer, created at the first paint and again whenever the canvas size has changed,
     * and reused by every other paint.
     */
    private Image im;
    /**
     * Graphics of im that every paint draws through, so it is replaced together with im whenever
     * the size changes.
     */
    private Graphics buf;

    public PlaneWaveOutputCanvasB(PlaneWave_State state) {
	this.state = state;
    }

    /**  This paint method is useful when resizing to restore image
     *   for free/double buffering .
     */     
    public void paint(Graphics g) {
    	// The image is created on the first paint, when the canvas is already displayed and has a
    	// size, and again at a new size.
    	if (im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
    	    im = createImage(getSize().width, getSize().height);
    	    buf = im.getGraphics();
    	    drawGraph(buf);    	    
    	} else { // restore drawing;
    	    // The drawing is redone even when the size is unchanged, because the values in state
    	    // may have changed since the last paint.
    	    drawGraph(buf);
    	}
				// The finished image is copied in one step, so the screen never shows a half-drawn
				// frame.
				g.drawImage(im, 0, 0, null);
    }
    
    public void update(Graphics g) {
    	// Skipping the default update avoids the background clear that would flash before the
    	// buffered image is drawn.
    	paint(g);
    }     

    public void drawGraph(Graphics g) {
        Graphics2D g2d = (Graphics2D)g;
        // The cast holds for the image graphics that paint passes in; antialiasing smooths both
        // text and lines.
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        		
	// The buffer is reused between paints, so old text must be cleared or it would show through
	// the new values.
	g.clearRect(0,0,getSize().width, getSize().height);
	// starting defaults
	int startx = 12;
	
	//DRAW TITLE
	g.setColor(Color.gray);
	// The title is drawn twice, first in gray one pixel right and down, then in red on top, which
	// gives a drop shadow.
	MaestroG.subscripterBold("Output", "", "",  g, 14, startx+1, startx+6 );
	g.setColor(Color.red.darker());
	MaestroG.subscripterBold("Output", "", "",  g, 14, startx, startx + 5 );

	int x = 10;
	// y is the baseline of the current row and grows downward as each row is drawn.
	int y = 60;   // starting yline 
	int dx = 80;    // start xsubscript
	int dxx = 15;   // start xformula
	int xshift1 = 40;
	int xshift2 = 30;
	int xshift3 = 5;
	int fonto = 11;
	g.setFont(normalfont);

	// START DATA PRINTOUT

	FontMetrics fm = g.getFontMetrics();
    // Row spacing follows the font in use; for example, a font height of 14 gives 18 pixels per
    // row.
    int dy         = fm.getHeight()+4; // row spacing
    int dyy         = dy+10; // row spacing equalpart spacing    
    // Every value column starts at the same x, 10 + 15 + 90 = 115, so the numbers line up under
    // each other.
    int xinit2 = x + dxx + 90; // xstart printout

    // Power density at section A: Ex squared over twice the impedance magnitude, times the cosine
    // of the impedance angle, times the attenuation factor exp(-2 alpha z), where z is zpos[0]
    // multiplied by the wavelength. With alpha zero the exponential is 1, and SA equals SB.
    double SA = state.Ex*state.Ex/ (2*Complex.Magnitude(state.wave_impedance)
                                    ) * Math.cos (Complex.Arg1(state.wave_impedance))
                                      * Math.exp(-2*state.alpha*state.zpos[0]*state.wavelength);

    // Same formula as SA, evaluated at zpos[1]; only the position differs.
    double SB = state.Ex*state.Ex/ (2*Complex.Magnitude(state.wave_impedance)
                                    ) * Math.cos (Complex.Arg1(state.wave_impedance))
                                      * Math.exp(-2*state.alpha*state.zpos[1]*state.wavelength);

    // Power through the window is the density times state.window_area.
    double PA = SA * state.window_area; //W
    double PB = SB * state.window_area; //W
    double Pdiff;
    // The difference is taken as the section with the smaller position minus the other one. For
    // zpos = {2, 0.5} this gives Pdiff = PB - PA; equal positions fall to the else branch and give
    // zero.
    if (state.zpos[0] < state.zpos[1])  {
        Pdiff = PA - PB;
    } else {
        Pdiff = PB - PA;
    }

	// Time average Power density
	g.setColor(Color.red.darker());
	g.drawString("Average Power Density at section A", x, y );
	y   += dy; // newline
	g.setColor(Color.black);
	String unita = "[W/m\u00b2]";
	// The symbol is indented by dxx + xshift1, while its value is drawn at xinit2 on the same
	// baseline.
	MaestroG.subscripter("S", "av", "(A)",  g, 12, x+ dxx+xshift1, y);
    printdata(SA, g, fonto, xinit2, y, unita);

	y   += dy; // newline

	// DRAW TIME AVERAGE POWER 
	g.setColor(Color.red.darker());
	g.drawString("Time-Average Power flowing through window A", x, y );
	y   += dy; // newline
	g.setColor(Color.black);
	unita = "[W]";
	MaestroG.subscripterSansBackItalic("P(A) = S", "av", "(A) \u00b7 Area", "", g, 12, x-10, y );
	printdata(PA, g, fonto, xinit2, y, unita);
	// Only 10 pixels are added before the rule, so the separator sits close under the last row.
	y   += 10; // newline

	// Horizontal separator with a 5 pixel margin at each side of the current canvas width.
	g.drawLine(5, y, getSize().width - 5 , y);
	y   += dy; // newline

	// Time average Power density
	g.setColor(Color.red.darker());
	g.drawString("Average Power Density at section B", x, y );
	y   += dy; // newline
	g.setColor(Color.black);
	unita = "[W/m\u00b2]";
	MaestroG.subscripter("S", "av", "(B)",  g, 12, x+ dxx+xshift1, y);
    printdata(SB, g, fonto, xinit2, y, unita);
	y   += dy; // newline

	// Time average power flowing through window B
	g.setColor(Color.red.darker());
	g.drawString("Time-Average Power flowing through window B", x, y );
	y   += dy; // newline
	g.setColor(Color.black);
	unita = "[W]";
	MaestroG.subscripterSansBackItalic("P(B) = S", "av", "(B) \u00b7 Area", "", g, 12, x-10, y );
	printdata(PB, g, fonto, xinit2, y, unita);
	y   += 10; // newline

	g.drawLine(5, y, getSize().width - 5 , y);
	y   += dy; // newline
	// TIME AVERAGE POWER DISSIPATED BETWEEN       Pdiss = P(A)-P(B);       W
	g.setColor(Color.red.darker());
	g.drawString("Time-Average Power dissipated between A & B", x, y);
	y   += dy;

	g.setColor(Color.black);
	// The label uses the same test as Pdiff above, so the printed formula matches the subtraction
	// that was actually done.
	if (state.zpos[0] < state.zpos[1])  {
        MaestroG.subsub("P(A)", "", " - P(B)", "", "", g, 12, x+xshift3*4, y);
	} else {
        MaestroG.subsub("P(B)", "", " - P(A)", "", "", g, 12, x+xshift3*4, y);

    }
	unita = "[W]";
	printdata(Pdiff, g, fonto, xinit2, y, unita);
}

	/**
	 * Draws " = value unit" at (xinit2, y), picking a branch by the decade of power. The value is
	 * multiplied by a power of ten to bring it into [1, 10), and the exponent is drawn as a
	 * superscript. For example, 0.00345 matches the [1e-3, 1e-2) branch and shows 3.45 x 10^-3
	 * after MaestroA.rounder with 5. The ranges are half-open and meet end to end, so at most one
	 * branch draws.
	 */
	public static void printdata(double power, Graphics g, int fonto, int xinit2, int y, String unita) {

	    // Nonzero values below 1e-15 all share this branch; they are scaled by 1e16 and shown with
	    // exponent -16.
	    if (power < 1.e-15 & power != 0.0){
          MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e16 ,5) + "  x  10", "-16", " " + unita, g, fonto, xinit2, y);
	    }

	    // Exact zero gets its own text, since no scaling could bring it into a decade.
	    if (power == 0.0){
	      MaestroG.superscripter("  =  0.0", "", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-15 & power < 1.e-14){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e15 ,5) + "  x  10", "-15", " " + unita, g, fonto, xinit2, y);
	    }

	    if (power >= 1.e-14 & power < 1.e-13){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e14 ,5) + "  x  10", "-14", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-13 & power < 1.e-12){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e13 ,5) + "  x  10", "-13", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-12 & power < 1.e-11){
	      MaestroG.superscripter("  =  " + (MaestroA.rounder(power*1.e12, 5) +"  x  10"), "-12", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-11 & power < 1.e-10){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e11 ,5) + "  x  10", "-11", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-10 & power < 1.e-9){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e10 ,5) + "  x  10", "-10", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-9 & power < 1.e-8){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e9 ,5) + "  x  10", "-9", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-8 & power < 1.e-7){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e8 ,5) + "  x  10", "-8", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-7 & power < 1.e-6){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e7 ,5) + "  x  10", "-7", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-6 & power < 1.e-5){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e6 ,5) + "  x  10" , "-6", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-5 & power < 1.e-4){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e5 ,5) + "  x  10", "-5", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-4 & power < 1.e-3){
	    MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e4 ,5) + "  x  10" , "-4", " " + unita, g, fonto, xinit2, y);
	  }
	    if (power >= 1.e-3 & power < 1.e-2){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e3 ,5) + "  x  10", "-3", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-2 & power < 1.e-1){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e2 ,5) + "  x  10", "-2", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e-1 & power < 1.0){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*10 ,5) + "  x  10", "-1", " " + unita, g, fonto, xinit2, y);
	    }
	    // Values from 1 up to 100 are shown unscaled with no exponent, so 42.5 shows as 42.5.
	    if (power >= 1. & power < 10.){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power ,5) + "  ", "", " "  + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 10. & power < 100.){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power ,5) + "  ", "", " "  + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 100. & power < 1.e3){
	      // From 100 upward, scaling resumes: 250 times 0.01 is 2.5, shown as 2.5 x 10^2.
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*.01 ,5) + "  x  10", "2", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e3 & power < 1.e4){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-3 ,5) + "  x  10", "3", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e4 & power < 1.e5){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-4 ,5) + "  x  10", "4", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e5 & power <  1.e6){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-5 ,5) + "  x  10", "5", " " + unita, g, fonto, xinit2, y);
	    }
        if (power >= 1.e6 & power < 1.e7){ 
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-6 ,5) + "  x  10", "6", " " + unita, g, fonto, xinit2, y);
	    } 
	    if (power >= 1.e7 & power < 1.e8){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-7 ,5) + "  x  10", "7", " " + unita, g, fonto, xinit2, y);
	    } 
	    if (power >= 1.e8 & power < 1.e9){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-8 ,5) + "  x  10", "8", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e9 & power < 1.e10){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-9 ,5) + "  x  10", "9", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e10 & power < 1.e11){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-10 ,5) + "  x  10", "10", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e11 & power < 1.e12){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-11 ,5) + "  x  10", "11", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e12 & power <  1.e13){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-12 ,5) + "  x  10", "12", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e13 & power < 1.e14){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-13 ,5) + "  x  10", "13", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e14 & power < 1.e15){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-14 ,5) + "  x  10", "14", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e15 & power < 1.e16){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-15 ,5) + "  x  10", "15", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e16 & power < 1.e17){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-16 ,5) + "  x  10", "16", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e17 & power < 1.e18){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-17 ,5) + "  x  10", "17", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e18 & power < 1.e19){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-18 ,5) + "  x  10", "18", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e19 & power < 1.e20){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-19 ,5) + "  x  10", "19", " " + unita, g, fonto, xinit2, y);
	    }
	    if (power >= 1.e20 & power < 1.e21){
	      MaestroG.superscripter("  =  " + MaestroA.rounder(power*1.e-20 ,5) + "  x  10", "20", " " + unita, g, fonto, xinit2, y);
	    }
	    // At 1e21 and above, the raw double is printed by string concatenation, which uses Java's
	    // own exponent form, such as 1.0E21.
	    if (power >= 1.e21){
	      MaestroG.superscripter("  =  " + (power) + "", "", " " + unita, g, fonto, xinit2, y);
	    }

    }	
}
