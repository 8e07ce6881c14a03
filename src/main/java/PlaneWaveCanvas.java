/*
 * Draws, on an AWT canvas, a perspective plot of a wave's E and H field samples along z: E as a
 * vertical trace and H offset along an oblique axis, with two translucent planes set by setPlanes,
 * optional decay envelopes labelled as phasor magnitudes, and a skin-depth marker. plot copies and
 * scales the samples, fits any unlocked axis bounds to the data, converts everything to pixel
 * arrays and calls repaint. paint renders through drawGraph into an off-screen image. In dynamic
 * mode update instead draws over the screen, erasing the previous traces from the _old arrays that
 * push refills after each frame.
 */
import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;

public class PlaneWaveCanvas extends Canvas
    {

	private static final Color bgcolor = new Color(255, 255, 255); //white 
	private static final Color rotorcolor = Color.green;
	
	/**
	 * Axis bounds: x bounds the E samples (vertical), y bounds the H samples (oblique axis), z
	 * bounds the positions along the horizontal axis.
	 */
	private double zmax, zmin, ymax, ymin, xmax, xmin;
	/**
	 * Once a setter sets one of these flags, ignition and plot stop overwriting the matching bound
	 * with the data's max or min; reset clears them all.
	 */
	private boolean IsYRangeMaxSet, IsYRangeMinSet;
	private boolean IsXRangeMaxSet, IsXRangeMinSet;
	private boolean IsZRangeMaxSet, IsZRangeMinSet;

	/**
	 * Half-lengths in pixels of the oblique H axis in front of and behind the z axis; ignition
	 * recomputes both as 0.55 * height / 2.
	 */
	private int Orth_Axis_Front = 63; 
	private int Orth_Axis_Back = 63; 
	private int axis_one_ref;
	private int axis_two_ref;
	/**
	 * Extra vertical offsets below the z axis row VPos for the skin-depth marker, plane drop lines
	 * and axis labels.
	 */
	private int down = 20;
	private int down2 = 10;
	
	/**
	 * Plot-area insets in pixels; ignition derives WIDTH and HEIGHT from them and update clips to
	 * them.
	 */
	private int LeftMargin   =  95;
	private int RightMargin  =  80;
	private int TopMargin    =  60;
	private int BottomMargin =  60;

	/**
	 * Positions of planes A and B in z units; read by drawPlanes, drawRotor and both shading
	 * methods.
	 */
	private double[] zpos;
	/**
	 * Ex and Hy are envelope amplitudes, alpha the attenuation in exp(-alpha * distance), and
	 * total_length is in wavelengths, so the envelope spans total_length * wavelength.
	 */
	private double alpha, total_length, wavelength, Ex, Hy, skin_depth;
	
	private static final String[] znames = {"A", "B"};  //plane names for identification

	/**
	 * Plot-area size set only by ignition; HEIGHT scales the plane height and both size the
	 * dynamic clip.
	 */
	private int WIDTH, HEIGHT;
	/**
	 * Endpoints of the skin-depth marker; only SkinZ2_z depends on the data.
	 */
	private int SkinZ1_z, SkinZ1_x, SkinZ2_z, SkinZ2_x;
	private String Z1, Z2, Z3, X1, X2, X3, X4, TITLE, legend1, legend2;  
	
	//Class variables
	private Image im;
	/**
	 * Graphics of im; paint draws into it, then copies im to the screen.
	 */
	private Graphics buf;
	/**
	 * Pixel row of the z axis, height - BottomMargin; it stays 0 until ignition runs.
	 */
	private int VPos = 0;

	private static final Font TitleFont = new Font("SansSerif" , Font.BOLD , 11);
	private static final Font LabelFont = new Font("SansSerif" , Font.PLAIN , 11);
	/**
	 * Samples of length N: positions and E and H values already scaled by E_ratio and H_ratio;
	 * plot replaces them.
	 */
	private double[] z, EField_z, HField_z;
	/**
	 * Pixel arrays: zx and Field_zx are the E trace's columns and rows, zy and Field_zy the H
	 * trace's, Decay1 and zy2/Decay2 the two envelopes; the _old copies hold the last drawn frame
	 * for erasing.
	 */
	private int[] Field_zx, Field_zx_old, Decay1, Decay2, Field_zy, Field_zy_old, zx, zx_old, 
	zy, zy_old, zy2;
	/**
	 * Stored by setRotor; drawRotor computes its own index from zpos instead.
	 */
	private int current_z;
	/**
	 * Every E and H sample and envelope is multiplied by these before mapping, e.g. an E value of
	 * 1.7 becomes 1.5.
	 */
	private double H_ratio, E_ratio;
	private int N;
	
	/**
	 * Fixed 135-degree slant of the plane outlines and the H label: cos is negative and sin
	 * positive, so with Orth_Axis_Front 63 the x offset is -44 and the y offset 44 pixels.
	 */
	private static final double theta = 3.0 * Math.PI / 4.0;
	private double sintheta = Math.sin(theta);
	private double costheta = Math.cos(theta);
	
	
	//Status Variables    
	private boolean  IsTraceOn, IsCleanUpOn, IsDynamic, IsPhasorOn, IsSkinDepthOn, IsEon, IsHon;
    /**
     * Step between the samples that get a connecting line in drawRefPoints; 360 samples with step
     * 10 give 36 lines per field. It must be positive, since 0 never advances the loop.
     */
    private int nlines = 10; // number of field lines in the tracer 
    /**
     * Projection angle of the H axis used by ignition and the shading methods; plot uses its own
     * 140-degree values.
     */
    private double angle = 135.0, costhetanew, sinthetanew;

    //Constructor
    public PlaneWaveCanvas()
    {
		super();
		// Default sample count; every array below starts at this length.
		N = 360;
          
        //Set the background color
        setBackground(bgcolor);   

        // Axes parameters set one
        xmax  =  2;
        xmin  = -2;
        ymax  =  2;
        ymin  = -2;
        zmax  =  1.0;
        zmin  =  0;
        // An infinite skin depth keeps the marker hidden until setSkinDepth, because drawPoints
        // only draws it when skin_depth < total_length * wavelength.
        skin_depth = Double.POSITIVE_INFINITY;
		double frequency = 1E9;
        alpha = 0;
		// Default wavelength from a fixed constant and the 1E9 frequency; setWavelength replaces
		// it.
		wavelength = 1 / Math.sqrt(1.1126500560546711E-17) / frequency;
        total_length = 1.0;
		Ex = 1;
		// Default H envelope amplitude is Ex divided by the square root of a fixed constant; setHy
		// replaces it.
		Hy = Ex / Math.sqrt(141925.7290817919);
		    
		// Computed once here; ignition and the shading methods read these, nothing reassigns them.
		costhetanew = Math.cos(angle * Math.PI / 180.0);
		sinthetanew = Math.sin(angle * Math.PI / 180.0);
            
		//Labels
		Z1 = "0";
		Z2 = "L";
		Z3 = "     z";
		X1 = "  ";
		X2 = "  ";
		TITLE = "  ";
    
		//Set the ranges
		IsYRangeMaxSet = false;
		IsYRangeMinSet = false;
		IsXRangeMaxSet = false;
		IsXRangeMinSet = false;
         
		//Set the traces
		IsTraceOn = false;
		IsCleanUpOn = false;
		IsDynamic = false;
		
		// Phasor envelopes, skin-depth marker and both field traces are shown by default.
		IsPhasorOn = true;
		IsSkinDepthOn = true;
		IsEon = true;
		IsHon = true;
        
		// Axes parameters set two
		axis_one_ref = (int)(0.85 * getSize().height / 2.0);
		axis_two_ref = (int)(0.85 * getSize().height / 2.0);
		// Uses the current size; ignition recomputes both before drawing.
		Orth_Axis_Front = (int)(0.55 * getSize().height / 2.0);
		Orth_Axis_Back = (int)(0.55 * getSize().height / 2.0);
        	
        H_ratio = 11.0 / 17.0;
        E_ratio = 15.0 / 17.0;
        
        //Memory allocation
        try
        {
		  // Arrays start at N so drawing before the first plot has data; plot reallocates when the
		  // sample count changes.
		  z = new double[N];
		  EField_z = new double[N];
		  HField_z = new double[N];
		  Field_zx = new int[N];
		  Field_zx_old = new int[N];
		  Decay1 = new int[N];
		  Decay2 = new int[N];
		  Field_zy = new int[N];
		  Field_zy_old = new int[N];
		  zx = new int[N];
		  zx_old = new int[N];
		  zy = new int[N];
		  zy2 = new int[N];
		  zy_old = new int[N];
        }	catch (Exception e) { e.printStackTrace(); }
        
        //Default values
        for(int i = 0; i < z.length; i++) { z[i] = i; EField_z[i] = 0;	HField_z[i] = 0; Field_zx[i] = 0; Field_zx_old[i] = 0; Decay1[i] = 0; Decay2[i] = 0; zx[i] = i; zx_old[i] = i; zy[i] = i; zy_old[i] = i; zy2[i] = i;}          
		// Both planes start at z = 0 until setPlanes.
		zpos = new double[2];
		current_z = 0;
		
    }
    

    //paint
	public void paint(Graphics g)
    {
        // The off-screen image is created on the first paint, and replaced if the canvas has been
        // resized since.
        if(this.im==null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height) {
			this.im = createImage(getSize().width, getSize().height);
			this.buf = im.getGraphics();
			drawGraph(buf);
        } else {
			drawGraph(buf);
        }
        // Copying the finished image in one call keeps the screen from showing a partly drawn
        // frame.
        g.drawImage(im, 0, 0, null);
        
    }

	//drawGraph
	public void drawGraph(Graphics g)
    {
		
        g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);
        // Erase
        if(!IsDynamic) { g.clearRect(0, 0, getSize().width, getSize().height);}
        g.clearRect(0, 0, LeftMargin - 1, getSize().height - 1);
        g.clearRect(0, 0, getSize().width - 1, TopMargin - 1);
        g.setColor(Color.black);
        	
        g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);
        // Back-to-front order: shading, translucent planes, more shading, then zero line, labels
        // and traces, and the rotor lines last on top.
        drawDarkBack(g);
        drawPlanes(g);
        drawDarkBack2(g);
        // Sets X4, the tick string drawLabels draws, before the first label pass.
        labelDetect();
        drawZeroLine(g);
        drawLabels(g);
        drawPoints(g, 1);
        drawLabels(g);
			
			
		drawRotor(g);
		
		g.setColor(Color.black);
		// A short stub at mid-height in the right margin ending in an arrowhead.
		MaestroG.drawArrow(getSize().width - 65, getSize().height / 2, 7, g);
		g.drawLine(getSize().width - 80, getSize().height / 2, getSize().width - 65, getSize().height / 2);
    }


	// Synchronized version of ignition 
	public synchronized void ignition()
    {
	 	// Recomputes geometry from the current size and converts the stored samples to pixels as
	 	// plot does, but with the 135-degree fields and without touching Decay1, Decay2 or zy2.
	 	Orth_Axis_Front = (int)(0.55 * getSize().height / 2.0);
	 	Orth_Axis_Back = (int)(0.55 * getSize().height / 2.0);
		 
	 	// E.g. a 400-pixel-high canvas gives VPos 340 and, with TopMargin 60, HEIGHT 280.
	 	VPos = getSize().height - BottomMargin;
		WIDTH = getSize().width - LeftMargin - RightMargin;
		HEIGHT = VPos - TopMargin;
	
		N = z.length; 
		// Only unlocked bounds follow the data; a locked bound keeps its setter value.
		if(!IsXRangeMaxSet) {xmax = MaestroA.getMax(EField_z);}
		if(!IsXRangeMinSet) {xmin = MaestroA.getMin(EField_z);}
		if(!IsYRangeMaxSet) {ymax = MaestroA.getMax(HField_z);}
		if(!IsYRangeMinSet) {ymin = MaestroA.getMin(HField_z);}
		if(!IsZRangeMaxSet) {zmax = z[z.length - 1];}
		if(!IsZRangeMinSet) {zmin = z[0];}
	    
		// confiner gets each array with the bounds just settled, so it must run after the range
		// updates above.
		MaestroA.confiner(z, zmax, zmin);
	    MaestroA.confiner(HField_z, ymax, ymin);
	    MaestroA.confiner(EField_z, xmax, xmin);
		
	    //Adjust the data
	    for(int i = 0; i < zx.length; i++)
		{	zx[i] = (int)MaestroA.mapper(z[i], getSize().width - RightMargin, LeftMargin, zmax, zmin);
			Field_zx[i] = (int)MaestroA.mapper(EField_z[i], TopMargin, getSize().height - BottomMargin, xmax, xmin);	
			// The H point starts at the E point's column and shifts by cos(angle) * H between
			// +Orth_Axis_Front and -Orth_Axis_Back; sin(angle) * H sets its row.
			zy[i] = zx[i] + (int)MaestroA.mapper(costhetanew * HField_z[i], Orth_Axis_Front, - Orth_Axis_Back, ymax, ymin);
			Field_zy[i] = (int)MaestroA.mapper(sinthetanew * HField_z[i], TopMargin, getSize().height - BottomMargin, ymin, ymax);	
		}
		
      
    }
    

	// drawRotor
	private synchronized void drawRotor(Graphics g)
	{
		// At each plane, thick red and blue lines join the E and H trace points at that plane's
		// sample to the zero line.
		g.setColor(rotorcolor);
		for(int i = 0; i < zpos.length; i++) 
		{
			// Plane position to sample index by proportion, e.g. zpos 0.5 with 360 samples and
			// zmax - zmin = 1 gives 180; if zmax equals zmin the quotient is infinite or NaN and
			// the cast plus clamps give the last or first index.
			int current_z = (int)(zpos[i] * zx.length / (zmax - zmin));
            
			if(current_z >= zx.length) { current_z = zx.length - 1;}
			if(current_z < 0) { current_z = 0;}
			
			// Pixel row where E = 0, the zero line.
			int myX = (int)MaestroA.mapper(0, TopMargin, VPos, xmax, xmin); 
			int myZ = (int)MaestroA.mapper(z[current_z], getSize().width - RightMargin, LeftMargin, zmax, zmin);
			
			if(IsEon) { drawLineThick(g, zx[current_z], Field_zx[current_z], myZ, myX, 3, Color.red.brighter());}
			
			myZ = (int)MaestroA.mapper(z[current_z], getSize().width - RightMargin, LeftMargin, zmax, zmin);
			
			if(IsHon) { drawLineThick(g, zy[current_z], Field_zy[current_z], myZ, myX, 3, Color.blue.brighter()); }
		}
	}
		
	//drawPlanes
	private synchronized void drawPlanes(Graphics g)
	{
		// Each plane is a translucent quadrilateral at its z column and the zero row, slanted by
		// theta, 9/10 of HEIGHT tall; HEIGHT 280 gives row offsets of ±126.
		Graphics2D g2d = (Graphics2D)g;

		int rule = AlphaComposite.SRC_OVER;
        int[] x = new int[4];
        int[] y = new int[4];

        for(int i=0;i<zpos.length;i++) {
			// Set transparent color
			float alpha = 0.10f;
			g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
			
			int myX = (int)MaestroA.mapper(zpos[i], getSize().width - RightMargin, LeftMargin, zmax, zmin); 
			int myY = (int)MaestroA.mapper(0, TopMargin, getSize().height - BottomMargin, xmax, xmin); 

			x[0] = myX + (int)(costheta * Orth_Axis_Front);
			x[1] = x[0];
			x[2] = myX - (int)(costheta * Orth_Axis_Back);
			x[3] = x[2];
		
			y[0] = myY + (int)(sintheta * Orth_Axis_Front) + 9 * HEIGHT / 20;
			y[1] = myY + (int)(sintheta * Orth_Axis_Front) - 9 * HEIGHT / 20;
			y[2] = myY - (int)(sintheta * Orth_Axis_Back) - 9 * HEIGHT / 20;
			y[3] = myY - (int)(sintheta * Orth_Axis_Back) + 9 * HEIGHT / 20;
			 
			g.setColor(Color.lightGray);
			g.fillPolygon(x, y, 4);
			// Back to opaque so the label and outline are solid.
			g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f)); //Default
			//Label the plane
			if(i == 0) { g.setColor(Color.black);} else { g.setColor(Color.red.darker());}
			g.setFont(TitleFont);
			// Plane B's name sits 10 pixels right of and 10 below where A's would be.
			if(i==0) { g.drawString(znames[i], myX + 35, BottomMargin - 5);} else { g.drawString(znames[i], myX + 45, BottomMargin + 5);}
			g.setColor(bgcolor.darker());
			g.drawPolygon(x, y, 4);
						
			// Set transparent color
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.5f));
			// Draw the center cross of the plane
			g.drawLine(x[0], (y[0] + y[1]) / 2 , x[2], (y[2] + y[3]) / 2);
			g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
			// -----------------------------------------------------------------------------
			float[] dashPattern3={3.0f, 3.0f};
			// Dashed drop line from the plane's lower edge midpoint to just below the z axis; the
			// solid stroke is restored after so later lines are not dashed.
			g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dashPattern3, 0.0f)); 	 	 	
			g.drawLine((x[0] + x[2]) / 2, (y[0] + y[3]) / 2, (x[0] + x[2]) / 2, VPos + down2);
			g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)); 	 	 	
			g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
			if (i==0) 
			{
                g.setColor(Color.black);
                // z_A and z_B labels under the drop lines, 16 and 6 pixels above the bottom edge.
                MaestroG.subscripterCompact("z", "A", "", g, 11, (x[0] + x[2])/2 - 4, getSize().height - 16);
			}
			
			else if(i == 1) 
			{
                g.setColor(Color.red.darker());
                MaestroG.subscripterCompact("z", "B", "", g, 11, (x[0] + x[2])/2 - 4, getSize().height - 6);
			}
        
		} // outer FOR

		// After the loop the arrays are reused with fixed pixel coordinates, independent of canvas
		// size, for two axis crosses; only the first gets arrowheads.
		x[0] = 28; x[1] =  28; x[2] = 162; x[3] = 162; y[0] = 345; y[1] = 139; y[2] = 5; y[3] = 211;
		g.setColor(Color.black);
		g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
		g.drawLine(x[0] - 7, (y[0] + y[1]) / 2 + 7, x[2], (y[2] + y[3]) / 2);
		g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2 - 10, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
		MaestroG.drawArrow((x[0] + x[2]) / 2, (y[1] + y[2]) / 2 - 10, 5, g);
		MaestroG.drawArrow(x[0] - 7, (y[0] + y[1]) / 2 + 7, 10, g);
		
		x[0] = 683; x[1] =  683; x[2] = 817; x[3] = 817; y[0] = 345; y[1] = 139; y[2] = 5; y[3] = 211;
		g.setColor(Color.black);
		g2d.setComposite(AlphaComposite.getInstance(rule, 0.9f));
		g.drawLine(x[0], (y[0] + y[1]) / 2, x[2], (y[2] + y[3]) / 2);
		g.drawLine((x[0] + x[2]) / 2, (y[1] + y[2]) / 2, (x[0] + x[2]) / 2, (y[0] + y[3]) / 2);
	}

	// drawPoints
	private synchronized void drawPoints(Graphics g, int tipo)
    {
		Graphics2D g2d = (Graphics2D)g;

        // tipo 1 draws the current frame, 2 overdraws the previous frame's traces in the
        // background colour, anything else does nothing.
        switch(tipo)
        { case 1:// Draw new points
		    if(IsTraceOn)
			{
				//Plot the traces
				g.setColor(Color.green);
				g.drawPolyline(zx, Field_zx, zx.length);
				g.setColor(Color.orange);
				g.drawPolyline(zy, Field_zy, zy.length);
				g.setColor(Color.black);
			    break;
			}
			
			//Skin depth
			SkinZ1_z =  95; 
			SkinZ1_x = 73;
			// Only the far end follows skin_depth; the start and both rows are fixed pixels.
			SkinZ2_z = (int) MaestroA.mapper(skin_depth,getSize().width - RightMargin, LeftMargin, zmax, zmin);
			SkinZ2_x = 175;
			
			
			// Drawn only when the depth lies within the plotted length, e.g. wavelength 0.3 and
			// length 1 show any depth below 0.3, labelled as skin_depth / wavelength to 4 places
			// (0.075 gives 0.25).
			if( (skin_depth < total_length * wavelength) && IsSkinDepthOn) {
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(Color.green);
				g.drawLine(SkinZ1_z, SkinZ1_x, SkinZ2_z, SkinZ2_x);
				float[] dashPattern3={10.0f, 10.0f};
				g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dashPattern3, 0.0f)); 	 	 	
				g.drawLine(SkinZ2_z, SkinZ2_x, SkinZ2_z, VPos + down + 5);
				g2d.setStroke(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER)); 
				g.setColor(Color.green.darker());
				MaestroG.subscripterSansFrontBack("\u03B4" , "s", " = " + MaestroA.rounder(skin_depth / wavelength, 4), " \u03bb", g, 12, SkinZ2_z - 6, VPos + 17 + down ); 
			}
			
			g.setColor(Color.lightGray);
			// Light gray line just below the z axis.
			g.drawLine(LeftMargin - 5, VPos + down2 - 2,getSize().width - RightMargin + 6, VPos + down2 - 2);
			
			
			if(IsPhasorOn) 
			{
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
				g.setColor(Color.orange);
				// The E envelope shares zx as columns; the H envelope uses zy2 so it follows the
				// oblique axis.
				g.drawPolyline(zx, Decay1, zx.length);
				// Legend swatch drawn twice one pixel apart to look thicker.
				g.drawLine(getSize().width / 2 - 110, 8, getSize().width / 2 - 90, 8 );
				g.drawLine(getSize().width / 2 - 110, 7, getSize().width / 2 - 90, 7 );
				g.setColor(Color.red);
				legend1 = "E-phasor Magnitude";
				MaestroG.subscripter(legend1, "", "", g, 11, getSize().width / 2 - 80, 13);
			
				g.setColor(Color.magenta);
				g.drawPolyline(zy2, Decay2, zx.length);
				g.drawLine(getSize().width / 2 + 60, 8, getSize().width / 2 + 80, 8 );
				g.drawLine(getSize().width / 2 + 60, 7, getSize().width / 2 + 80, 7  );
				g.setColor(Color.blue);
				legend1 = "H-phasor Magnitude";
				MaestroG.subscripter(legend1, "", "", g, 11, getSize().width / 2 + 90, 13);
			}

			
			
			g.setColor(Color.black);
		    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
			
			if(IsEon) { g.drawPolyline(zx, Field_zx, zx.length); } 
			if(IsHon) {	g.drawPolyline(zy, Field_zy, zx.length);}
			
			 g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
			drawRefPoints(g);
			g.setColor(Color.black); 
			break;

		  case 2:// Erase old points
            // Uses the arrays push saved after the last frame, which push and clean_memory keep
            // the same length as zx.
            g.setColor(bgcolor);
            if(IsEon){g.drawPolyline(zx_old, Field_zx_old, zx_old.length);}
			if(IsHon){g.drawPolyline(zy_old, Field_zy_old, zy_old.length);}
			break;
		  
          default:
		    break;
		}
      
    }
    
	// drawRefPoints
	private synchronized void drawRefPoints(Graphics g)
    {
		// Find the y-axis location
	    int myX = (int)MaestroA.mapper(0, TopMargin, VPos, xmax, xmin);
		
		// myZ repeats the mapping that produced zx[i], so the red line drops straight from the E
		// point to the zero row and the blue line runs from the shifted H point back to the z
		// axis.
		for(int i = 0; i < zx.length; i+=nlines)
		{
			g.setColor(Color.red);
			int myZ = (int) MaestroA.mapper(z[i], getSize().width - RightMargin, LeftMargin, zmax, zmin);   
		    if(IsEon) { g.drawLine(zx[i], Field_zx[i], myZ, myX); } 
			
			g.setColor(Color.blue);
			myZ = (int) MaestroA.mapper(z[i], getSize().width - RightMargin, LeftMargin, zmax, zmin);   
			if(IsHon) { g.drawLine(zy[i], Field_zy[i], myZ, myX); }
		}
    }

	/**
	 * drawLineThick
	 * @param g
	 * @param x1
	 * @param y1
	 * @param x2
	 * @param y2
	 * @param thick
	 * @param color
	 */
	private void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) { 
		// Draw thick line
		Graphics2D g2d = (Graphics2D) g; 
		// Leaves paint set to color and antialiasing on; only the stroke is reset to width 1.
		g2d.setPaint(color); 
		g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND)); 	
		// Rendering Hint settings 
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Draw the line
		Line2D.Double line = new Line2D.Double(x1, y1, x2, y2);
		g2d.draw(line);
		// Reset the stroke
	    g2d.setStroke(new BasicStroke(1));
    }
    
	// labels detect function
	private void labelDetect()
    {
        // X1 and X2 set here replace any setLabels values before each drawGraph label pass;
        // drawLabels uses them only to measure widths.
        X1 = "E (x, t)";
        X2 = "H (y, t)";
        X3 = "_";
	    X4 = "|";
    }

	//drawLabels
	private void drawLabels(Graphics g)
    {
        g.setFont(LabelFont);
        FontMetrics fm = g.getFontMetrics();
        	
        // Draw the loc x labels
        g.setColor(Color.black);
        String tmp = Z1;
        MaestroG.subscripter(tmp,  "", "", g, 12, LeftMargin - 3, VPos + fm.getHeight() + 1 + down2);
	    // tmp is only measured, to centre the length label under the axis end; the drawn text uses
	    // total_length rounded to 6 places.
	    tmp = Z2 + " = " + total_length + " \u03BB";
		MaestroG.subscripterSansItalic6("l", "", " = " + MaestroA.rounder(total_length, 6), " \u03BB", g, 12, getSize().width - RightMargin - fm.stringWidth(tmp) / 2 + 1, VPos + fm.getHeight() + 1  + down2);

        // Draw the loc y labels
	    g.setFont(LabelFont);
        tmp = Z3;
        g.setColor(Color.red);
        g.drawString(tmp, getSize().width - RightMargin + 15, getSize().height / 2);
		
		
        g.setColor(Color.red);
        tmp = X1;
		// E label right-aligned to the left margin using the width of X1.
		MaestroG.subscripterSansItalic3("E","x", "( t )", g, 12, LeftMargin - fm.stringWidth(tmp) - 5, TopMargin + fm.getHeight() / 2);
		
		tmp = X2;
		g.setColor(Color.blue);
        // Placed from the back half of the H axis: 4 * 63 * cos(135) / 5 truncates to -35, so the
        // label sits 35 pixels below mid-height.
        MaestroG.subscripterSansItalic3("H","y", "( t )", g, 12, 6, getSize().height / 2 - (int)(4.0 * (Orth_Axis_Back * costheta) / 5.0));
        
        g.setColor(Color.gray);
        tmp = X3;
        tmp = X4;
        
		// tick marks at both ends of the z-axis
		g.drawString(tmp, LeftMargin - 1, VPos + 2 + down2);
		g.drawString(tmp, getSize().width - RightMargin - fm.stringWidth(tmp) / 2, VPos + 2 + down2);

        // Draw the title
        g.setColor(Color.black);
        tmp = TITLE;
        g.setFont(TitleFont);
        // Title sits half a text line above the plot area.
        g.drawString(tmp, LeftMargin + 2, TopMargin - fm.getHeight() / 2 );
    }

	//drawZeroLine
	private void drawZeroLine(Graphics g)
    {		    
        // Row where E = 0 falls within xmin..xmax, drawn red across the plot width.
        int myX = (int)MaestroA.mapper(0, TopMargin, VPos, xmax, xmin);
        g.setColor(Color.red);
        g.drawLine(LeftMargin + 1, myX, getSize().width - RightMargin - 1, myX);
   }
    
	//Reset function
	public synchronized void reset()
    {
        // Unlocks every axis bound so the next plot or ignition refits them to the data, and turns
        // tracing and pending clean-up off; display toggles and data are kept.
        IsYRangeMaxSet = false;
        IsYRangeMinSet = false;
        IsXRangeMaxSet = false;
        IsXRangeMinSet = false;
        IsZRangeMinSet = false;
        IsZRangeMaxSet = false;
        IsTraceOn = false;
		IsCleanUpOn = false;
    }

    //CleanUp function
    public synchronized void cleanUp() 
	{ IsCleanUpOn = true; }

	
	//setYRangeMax
	public synchronized void setYRangeMax(double ymax) 
	{ this.ymax = ymax; IsYRangeMaxSet = true; }
	
	//setYRangeMin
	public synchronized void setYRangeMin(double ymin) 
	{ this.ymin = ymin; IsYRangeMinSet = true; } 

    //setZRangeMax
    public synchronized void setZRangeMax(double zmax) 
	{ this.zmax = zmax; IsZRangeMaxSet = true; }

    //setZRangeMin
    public synchronized void setZRangeMin(double zmin) 
    { this.zmin = zmin; IsZRangeMinSet = true; }

    //setXRangeMax
    public synchronized void setXRangeMax(double xmax) 
    { this.xmax = xmax; IsXRangeMaxSet = true; }

    //setXRangeMin
    public synchronized void setXRangeMin(double xmin) 
    { this.xmin = xmin; IsXRangeMinSet = true; }
    

    //setTrace
    public synchronized void setTrace(boolean IsTraceOn) 
    { this.IsTraceOn = IsTraceOn; clean_memory();}

    /**
     * Switches update between full repaint and drawing over the last frame; drawGraph also skips
     * its full clear while dynamic.
     */
    public synchronized void setDynamics(boolean IsDynamic) 
    { this.IsDynamic = IsDynamic; }

    // The update() method is overridden from Canvas so that, in
    // dynamic mode, new frames are drawn over the previous one
    // instead of clearing the whole canvas first.
	
    public void update(Graphics g)
    {  if(!IsDynamic) {  paint(g); return;}
	
	   // WIDTH and HEIGHT come from ignition, so before it runs this clip covers nothing; the clip
	   // stays on g for all drawing below.
	   if(IsDynamic && IsTraceOn)	{ g.clipRect(LeftMargin + 1, TopMargin + 1, WIDTH - 1, HEIGHT-1);}
	    
		// One-shot: cleanUp sets the flag, the next dynamic update clears the screen and redraws
		// labels, then drops it.
		if(IsCleanUpOn)	{ // Erase AND redraw the labels
			g.clearRect(0, 0, getSize().width, getSize().height);
			IsCleanUpOn = false;
			drawLabels(g);
		}
		
		drawZeroLine(g); // Draw the zero line
		if(!IsTraceOn) {
			// Without tracing the previous frame is erased first; with tracing old frames stay and
			// build up.
			drawPoints(g, 2); // Erase old point
		}
	
		drawPoints(g, 1);
		
		drawPlanes(g);
		
		drawRotor(g);
		
    	// Saving this frame must come last so the next update erases exactly what was just drawn.
    	push();
    
    
    }

    //Plot the wave on the canvas
    public synchronized void plot(double[] xdata, double[] tEField_z, double[] tHField_z)
    {
        //Reallocate memory for new sized vector
        if(N != xdata.length)
		{
			// Working arrays are reallocated when the sample count changes, while push and
			// clean_memory resize the _old arrays by comparing with zx. tEField_z and tHField_z
			// must be at least as long as xdata.
			N = xdata.length;
			z = new double[N];
			EField_z = new double[N];
			HField_z = new double[N];
			zx = new int[N];
			zy = new int[N];
			Field_zx = new int[N];
			Field_zy = new int[N];
			Decay1 = new int[N];
			Decay2 = new int[N];
			zy2 = new int[N];
			
        }
        
        //Copy contents
       
        for(int i=0;i<N;i++)	
		{ z[i] = xdata[i]; EField_z[i] = tEField_z[i] * E_ratio; HField_z[i] = tHField_z[i] * H_ratio;} 
        
        
		N = z.length;	
		// Same bound fitting and confining as ignition.
		if(!IsXRangeMaxSet) { xmax = MaestroA.getMax(EField_z);}
	    if(!IsXRangeMinSet) { xmin = MaestroA.getMin(EField_z);}
	    if(!IsYRangeMaxSet) { ymax = MaestroA.getMax(HField_z);}
	    if(!IsYRangeMinSet) { ymin = MaestroA.getMin(HField_z);}
        if(!IsZRangeMaxSet) { zmax = z[z.length - 1];}			
        if(!IsZRangeMinSet) { zmin = z[0];}
		
        MaestroA.confiner(z, zmax, zmin);
	    MaestroA.confiner(HField_z, ymax, ymin);
	    MaestroA.confiner(EField_z, xmax, xmin);
		
	    //Adjust the data

		double Deltax = total_length * wavelength / zx.length;
		double Factor1, Factor2;
		
		// plot projects H at 140 degrees from these locals, while ignition and the shading use the
		// 135-degree fields.
		double angle = 140.0; 
		double costhetanew = Math.cos(angle * Math.PI / 180.0);
		double sinthetanew = Math.sin(angle * Math.PI / 180.0);
      
		for(int i = 0; i < zx.length; i++)
		{
            // Envelope is amplitude * exp(-alpha * Deltax * i): alpha 10, Deltax 0.001, i 100
            // gives about 0.37 Ex; alpha 0 keeps it flat.
            Factor1 = Ex * Math.exp(-alpha * Deltax * i);
			Factor2 = Hy * Math.exp(-alpha * Deltax * i);
		
			zx[i] =(int) MaestroA.mapper(z[i], getSize().width - RightMargin, LeftMargin, zmax, zmin); 
			Field_zx[i] =(int) MaestroA.mapper(EField_z[i], TopMargin, getSize().height - BottomMargin, xmax, xmin);
			// Mapped with the E bounds so the envelope shares the E trace's scale.
			Decay1[i] = (int)MaestroA.mapper(Factor1 * E_ratio, TopMargin, getSize().height - BottomMargin, xmax, xmin);
			zy[i] = zx[i] + (int)MaestroA.mapper(costhetanew * HField_z[i], Orth_Axis_Front, - Orth_Axis_Back, ymax, ymin);
			Field_zy[i] = (int)MaestroA.mapper(sinthetanew * HField_z[i], TopMargin, getSize().height - BottomMargin, ymin, ymax);
			// Built like zy and Field_zy, from Factor2 scaled by H_ratio.
			zy2[i] = zx[i] + (int)MaestroA.mapper(costhetanew * Factor2 * H_ratio, Orth_Axis_Front, - Orth_Axis_Back, ymax, ymin);
			Decay2[i] = (int)MaestroA.mapper(sinthetanew * Factor2 * H_ratio, TopMargin, getSize().height - BottomMargin, ymin, ymax);
		}
		
       	// repaint leads to update, which calls paint unless dynamic mode is on.
       	repaint();
    }
    
    // Push function
	private synchronized void push()
    {	if(zx.length != zx_old.length)
		{
			// Reallocate memory
			zx_old = new int[zx.length];
			// All four saved arrays are resized together, keyed on zx alone, so they match the
			// current sample count.
			zy_old = new int[zx.length];
			Field_zx_old = new int[zx.length];
			Field_zy_old = new int[zx.length];
		}
		// Copies current pixel positions so update's erase pass can overdraw them in the
		// background colour.
		for(int i = 0; i < zx.length; i++)
		{ zx_old[i] = zx[i]; zy_old[i] = zy[i]; Field_zx_old[i] = Field_zx[i]; Field_zy_old[i] = Field_zy[i];}
    }

    /**
     * Like push, but zeroes the saved rows, so the next erase pass draws along pixel row 0 instead
     * of over the last traces; setTrace calls it on each toggle.
     */
    private void clean_memory()
    { 	if(zx.length != zx_old.length)
		{
		// Reallocate memory
		zx_old = new int[zx.length];
		zy_old = new int[zx.length];
		Field_zx_old = new int[zx.length];
		Field_zy_old = new int[zx.length];
		}
		for(int i = 0; i < zx.length; i++)
		{ zx_old[i] = zx[i]; zy_old[i] = zy[i]; Field_zx_old[i] = 0; Field_zy_old[i] = 0; }
    }
  
    public synchronized void setTitle(String TITLE) 
    { this.TITLE = TITLE; }

    /**
     * Z1 labels the left end of the z axis; Z2 is only measured for the right-end label, and
     * labelDetect replaces X1 and X2 before drawing.
     */
    public synchronized void setLabels(String Z1, String Z2, String X1, String X2)
    {  this.Z1 = Z1;
	   this.Z2 = Z2;
       this.X1 = X1;
       this.X2 = X2;
    }

	//Set margins
	public synchronized void setMargins(int LeftMargin, int RightMargin, int TopMargin, int BottomMargin)
    {  this.LeftMargin = LeftMargin;
       this.RightMargin = RightMargin;
       this.TopMargin = TopMargin;
       this.BottomMargin = BottomMargin;
    }

	// Set planes
	public synchronized void setPlanes(double zpos1, double zpos2)
    { zpos[0] = zpos1; zpos[1]= zpos2; }

    // Set rotor
    public synchronized void setRotor(int current_z)
    {  this.current_z = current_z;
       if(current_z >= zx.length) { current_z = zx.length - 1;}
    }
     
    /**
     * Attenuation per unit z used by plot's envelopes.
     */
    public synchronized void setAlpha(double alpha)
    { this.alpha = alpha; }

	/**
	 * Compared with total_length * wavelength to decide whether the marker shows.
	 */
	public synchronized void setSkinDepth(double skin_depth)
	{ this.skin_depth = skin_depth; }
	    	
	public synchronized void setWavelength(double wavelength)
    { this.wavelength = wavelength; }

	/**
	 * In wavelengths; scales Deltax in plot and the skin-depth test.
	 */
	public synchronized void setLength(double total_length)
    { this.total_length = total_length; }

	// setLines
	public synchronized void setLines(int nlines)
	{ this.nlines = nlines; }
	
	//setEx
    public synchronized void setEx(double Ex)
    { this.Ex = Ex; }
	
	//setHy
	public synchronized void setHy(double Hy)
	{ this.Hy = Hy; }
	
	//setPhasor
	public synchronized void setPhasor(boolean IsPhasorOn)
	{ this.IsPhasorOn = IsPhasorOn; }
	
	//setEon
	public synchronized void setEon(boolean IsEon)
	{ this.IsEon = IsEon; }
	
	//setHon
	public synchronized void setHon(boolean IsHon)
	{ this.IsHon = IsHon; }
	
	// setSkinDepthOn
	public synchronized void setSkinDepthOn(boolean IsSkinDepthOn) 
	{ this.IsSkinDepthOn = IsSkinDepthOn; }
	
	/**
	 * drawDarkBack
	 * @param g
	 */
	private void drawDarkBack(Graphics g) { 
		// Shades the band between the planes in light gray and the region from the left margin to
		// the nearer plane in pink, as parallelograms leaning along the 135-degree H axis at 30%
		// opacity.
		double zposmax, zposmin;
		// Ordering by max and min gives the same band whichever plane holds the larger position.
		zposmax = Math.max(zpos[0], zpos[1]);
		zposmin = Math.min(zpos[0], zpos[1]);
        int [] x = new int[4];
        int [] y = new int[4];
      	int myX = (int)MaestroA.mapper(0, TopMargin, VPos, xmax, xmin);
        int myW = (int) MaestroA.mapper(zposmax, getSize().width - RightMargin, LeftMargin, zmax, zmin);
        int myW2 = (int) MaestroA.mapper(zposmin, getSize().width - RightMargin, LeftMargin, zmax, zmin);
		x[0] = myW2;
        x[1] = myW2 - (int)(Orth_Axis_Front * costhetanew);
		x[2] = myW - (int)(Orth_Axis_Back * costhetanew);
  	   	x[3] = myW;
		y[0] = myX;
        // Upper edge is Orth_Axis_Back * sin(135) above the zero row, 44 pixels for 63.
        y[1] = myX - (int)(Orth_Axis_Back * sinthetanew);
        y[2] = y[1];
        y[3] = y[0];
        // Set transparent color
			Graphics2D g2d = (Graphics2D)g;
			int rule = AlphaComposite.SRC_OVER;
			float alpha = 0.3f;
			g2d.setComposite(AlphaComposite.getInstance(rule, alpha));
			 
		g.setColor(Color.lightGray);
        g.fillPolygon(x, y, 4);
		// 3D dark effect
        x[0] = LeftMargin;
        x[1] = LeftMargin - (int)(Orth_Axis_Front * costhetanew);
  	   	x[3] = myW2;
  	   	x[2] = myW2 - (int)(Orth_Axis_Front * costhetanew);
		g.setColor(new Color(255, 200, 200));
        g.fillPolygon(x, y, 4);
		// 3D dark effect
        x[0] = LeftMargin;
        x[1] = LeftMargin;
  	   	x[3] = myW2;
  	   	x[2] = myW2;
		y[0] = myX;
        y[1] = myX + 105;
        y[2] = y[1];
        y[3] = y[0];
        g.setColor(new Color(255, 200, 200));
		
		// Restores full opacity for drawing that follows.
		g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f)); //Default

    }
	
	/**
	 * drawDarkBack2
	 * @param g
	 */
	private void drawDarkBack2(Graphics g) {
		// Shades from the far plane to the right end of the z axis in pink at 30% opacity;
		// drawGraph calls it after drawPlanes so it lies over them.
		double zposmax;
		zposmax = Math.max(zpos[0], zpos[1]);
        int [] x = new int[4];
        int [] y = new int[4];
      	int myX = (int)MaestroA.mapper(0, TopMargin, VPos, xmax, xmin);
        int myW = (int) MaestroA.mapper(zposmax, getSize().width - RightMargin, LeftMargin, zmax, zmin);
        x[0] = myW;
        x[1] = myW - (int)(Orth_Axis_Front * costhetanew);
		x[2] = getSize().width - RightMargin - (int)(Orth_Axis_Back * costhetanew);
  	   	x[3] = getSize().width - RightMargin;
		y[0] = myX;
        y[1] = myX - (int)(Orth_Axis_Back * sinthetanew);
        y[2] = y[1];
        y[3] = y[0];
        // Set transparent color
			Graphics2D g2d = (Graphics2D)g;
			int rule = AlphaComposite.SRC_OVER;
			float alpha = 0.3f;
			g2d.setComposite(AlphaComposite.getInstance(rule, alpha));

        g.setColor(new Color(255, 200, 200));
        g.fillPolygon(x, y, 4);
		// 3D dark effect
        x[0] = myW;
        x[1] = myW;
  	   	x[3] = getSize().width - RightMargin;
  	   	x[2] = getSize().width - RightMargin;
		y[0] = myX;
        y[1] = myX + 105;
        y[2] = y[1];
        y[3] = y[0];
        g.setColor(new Color(255, 200, 200));
		
		g2d.setComposite(AlphaComposite.getInstance(rule, 1.0f)); //Default
		
    }
    
}
