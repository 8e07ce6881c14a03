/*
 * Draws one observation plane's plane-wave fields into an off-screen AWT image: a red vertical bar
 * from the centre for the electric field and a blue horizontal bar for the magnetic field, over
 * labelled axes. paint keeps an image matching the canvas size, then calls drawCanvas for
 * background, axes, ticks and numeric readouts, drawState for the bars and drawNames for the plane
 * letter, and copies the image to the screen. drawCanvas must run before drawState, because it
 * sets the half-axis lengths raioV and raioH that drawState scales by. All values are read from
 * the shared PlaneWave_State on each paint.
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
 * One instance draws one plane; nPlane picks both the position read from state.zpos and the letter
 * drawn in the corner.
 */
public class PlaneWavePolarCanvas extends Canvas
{
    /**
     * Used for the canvas fill and also to overdraw the one-pixel lines beside each axis.
     */
    private static final Color bgcolor     = new Color(216, 230, 230);
    /**
     * Grey fill colour, drawn only while state.RESET is true.
     */
    private static final Color acolor     = new Color(152,152,152);
    private static final Color ccolor     = new Color(230, 230, 230);
    private static final Font TitleFont = new Font("SansSerif", Font.BOLD, 11);



    private static final Font LabelFont = new Font("SansSerif", Font.PLAIN, 11);

    private Image im;
    /**
     * Indexed by nPlane in drawNames, so only nPlane values 0 and 1 have a label.
     */
    private static final String[] znames = {"A","B"};
    private Graphics buf;





    /**
     * Canvas centre and half-lengths of the vertical and horizontal axes in pixels, recomputed on
     * every drawCanvas call.
     */
    private int rcx, rcy, raioH, raioV;


    private PlaneWave_State state;

    private int nPlane;

    private double ampAA, ampBB, phaseAA, phaseBB, ampA, ampB, phaseA, phaseB;
    private static final int LeftMargin = 10;
    private static final int RightMargin = 10;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;
    /**
     * Keeps a reference to the shared state rather than a snapshot, so later changes to it show on
     * the next repaint.
     */
    public PlaneWavePolarCanvas(PlaneWave_State state, int nPlane)
    {
        this.state = state;
        setBackground(bgcolor);

        this.nPlane = nPlane;

    }

    /**
     * Both branches draw the same content; the test only decides whether the off-screen image and
     * its Graphics must be rebuilt first.
     */
    public void paint (Graphics g)
    {

        // The off-screen image is sized on the first paint, and again whenever the canvas size has
        // changed; other paints redraw into the same image.
        if(im == null || im.getWidth(null) != getSize().width || im.getHeight(null) != getSize().height)
        {
            // A new image is needed after a resize, because drawing into an image of the old size
            // would leave part of the canvas undrawn or clipped.
            im = createImage(getSize().width, getSize().height);
            buf = im.getGraphics();

            drawCanvas(buf);
            drawState(buf);

            drawNames(buf);

        } else
        {
            drawCanvas(buf);
            drawState(buf);

            drawNames(buf);


        }
        // All drawing goes to the off-screen image first and is copied in one call, so the screen
        // never shows a half-drawn frame.
        g.drawImage(im, 0, 0, null);

    }

    private void drawCanvas(Graphics g) {

        Graphics2D g2d = (Graphics2D) g;

        g.setColor(Color.black);
        g.draw3DRect(0, 0, getSize().width - 1, getSize().height - 1, false);

        // Each margin counts twice per side, so on a 300 by 200 canvas raioV = (200 - 20 - 20) / 2
        // = 80 and raioH = (300 - 40) / 2 = 130.
        rcx=getSize().width/2;
        rcy=getSize().height/2;
        raioV= (getSize().height-TopMargin*2-BottomMargin*2)/2;
        raioH= (getSize().width-RightMargin*2-LeftMargin*2)/2;


        g.setColor(acolor);
        // The grey fill starts at (0,0) and the background fill below starts at (1,1), so after a
        // reset grey remains only along the top and left pixel rows.
        if(state.RESET==true)
        {
            g.fillRect(0,0,getSize().width - 1,getSize().height - 1);

        }
        g.setColor(bgcolor);
        // The fill is inset by one pixel on each side so the bottom and right border drawn by
        // draw3DRect stay visible.
        g.fillRect(1,1,getSize().width - 2,getSize().height - 2);

        //draw the axis
        g.setColor(Color.black);
        g.drawLine(getSize().width/2,TopMargin,getSize().width/2,getSize().height - BottomMargin);

        g.setColor(bgcolor);
        g.drawLine(getSize().width/2-1,TopMargin,getSize().width/2-1,getSize().height - BottomMargin);
        g.drawLine(getSize().width/2+1,TopMargin,getSize().width/2+1,getSize().height - BottomMargin);
        //draw the horizontal line




        g.setColor(Color.black);
        g.drawLine(LeftMargin,getSize().height/2,getSize().width-RightMargin,getSize().height/2);
        //draw a shadow in the background color to improve the display
        g.setColor(bgcolor);
        g.drawLine(LeftMargin,getSize().height/2-1,getSize().width-RightMargin,getSize().height/2-1);
        g.drawLine(LeftMargin,getSize().height/2+1,getSize().width-RightMargin,getSize().height/2+1);

        //draw the ticks and arrows

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        g.setColor(Color.black);
        // Tick marks sit twice the margin in from each end of both axes, about where drawState
        // places a bar of full length.
        g.drawLine(getSize().width-RightMargin*2,getSize().height/2+5,getSize().width-RightMargin*2,getSize().height/2-5);
        g.drawLine(getSize().width/2-5,TopMargin*2,getSize().width/2+5,TopMargin*2);
        g.drawLine(LeftMargin*2,getSize().height/2+5,LeftMargin*2,getSize().height/2-5);
        g.drawLine(getSize().width/2-5,getSize().height-BottomMargin*2,getSize().width/2+5,getSize().height-BottomMargin*2);


        // Arrowheads are drawn only at the left end of the horizontal axis and the top end of the
        // vertical axis, the ends marked with "+".
        MaestroG.drawArrow(LeftMargin+5,getSize().height/2,8,g);

        MaestroG.drawArrow(getSize().width/2,TopMargin+3,5,g);


        //Write the labels and data
        FontMetrics fm = g.getFontMetrics();
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);


        int fonto = 12;
        int fonto2 = fonto-1;
        String unitaE = "  [ V / m ]";
        String unitaH = "  [ A / m ]";
        String unita = "";

        // The readouts show the amplitudes state.Ex and state.Hy, not the values at this plane, so
        // they are the same for every plane.
        double Efield = state.Ex;
        double Hfield = state.Hy;

        // "+ H" is on the left and "- H" on the right, matching drawState, where positive magnetic
        // values move the blue bar left.
        MaestroG.subscripter("- H","0","",g, 12, getSize().width-RightMargin*2-13,getSize().height/2 + fm.getHeight()+5);
        MaestroG.subscripter("+ H","0","",g, 12, 5,getSize().height/2 + fm.getHeight()+5);

        printdata(Hfield, g,  fonto, 5,getSize().height/2 + fm.getHeight()+25, unita);



        // Both E labels are offset from the vertical axis by half the width of "+ Ex", so they sit
        // just right of the axis.
        MaestroG.subscripter("- E","0","",g, 12, getSize().width/2+fm.stringWidth("+ Ex")/2,getSize().height - fm.getHeight());
        MaestroG.subscripter("+ E","0","",g, 12, getSize().width/2+fm.stringWidth("+ Ex")/2,TopMargin+15);

        printdata(Efield, g, fonto, getSize().width/2+fm.stringWidth("+ Ex")/2+30, TopMargin+15, unita);


        // Drawn one text line below the E readout so the unit does not overlap the number.
        MaestroG.subscripter(unitaE,"","",g, fonto2, getSize().width/2+fm.stringWidth("+ Ex")/2+5, TopMargin+15+ fm.getHeight());

        MaestroG.subscripter(unitaH,"","",g, fonto2, LeftMargin, getSize().height/2+fm.getHeight() +25+ fm.getHeight());

        // Red marks the vertical E bar and blue the horizontal H bar, matching the bar colours in
        // drawState.
        g.setColor(Color.red);
        g.drawString("x",getSize().width/2-LeftMargin-RightMargin, TopMargin+15);
        g.setColor(Color.blue);
        g.drawString("y",TopMargin+LeftMargin-3, getSize().height/2-fm.getHeight());

    }



    /**
     * The sample index is the plane's position as a share of the total length: with NPointsZ =
     * 500, zpos = 0.3 and total_length = 1.0, i = (int)(150.0) = 150.
     */
    public void drawState(Graphics g) {

        int cwidth = 5;
        rcx=getSize().width/2;
        rcy=getSize().height/2;

        // map the fields at this plane's z position to pixel coordinates
        int i= (int)(state.NPointsZ*state.zpos[nPlane]/state.total_length);
        // A plane at exactly total_length gives i = NPointsZ, one past the last sample, so it is
        // pulled back to NPointsZ - 1.
        if(i>=state.NPointsZ) i=state.NPointsZ-1;
        // The argument order pairs pixel rcy - raioV with +Ex and rcy + raioV with -Ex, so a
        // positive field extends the bar upward, toward the "+ E" label.
        int xVec = (int)MaestroA.mapper(state.efield[i], rcy - raioV, rcy + raioV, state.Ex, -state.Ex);
        // The magnetic scale is Ex divided by the wave impedance magnitude, and +Ex/η is paired
        // with rcx - raioH, so positive values extend the bar to the left.
        int yVec = (int)MaestroA.mapper(state.hfield[i], rcx + raioH, rcx - raioH,  -state.Ex/state.wave_impedance_mag, state.Ex/state.wave_impedance_mag);

        g.setColor(Color.blue);

        g.setColor(Color.blue);
        g.setColor(Color.red);
        g.setColor(Color.red);
        // Three adjacent one-pixel lines give a bar three pixels thick.
        g.drawLine(rcx, rcy, rcx, xVec);
         g.drawLine(rcx-1, rcy, rcx-1, xVec);
        g.drawLine(rcx+1, rcy, rcx+1, xVec);

        g.setColor(Color.blue);
        g.drawLine(rcx, rcy, yVec, rcy);
        g.drawLine(rcx, rcy-1, yVec, rcy-1);
        g.drawLine(rcx, rcy+1, yVec, rcy+1);


    }



    /**
     * Writes a value in scientific form: the branch whose half-open decade holds the value scales
     * it to a mantissa, rounds it to 5 places and draws the power of ten as a superscript. At most
     * one branch matches, since the ranges do not overlap.
     */
    public static void printdata(double field, Graphics g,  int fonto, int xinit2, int y, String unita)
    {
        Graphics2D g2d = (Graphics2D) g;

        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        // Negative values also satisfy field < 1E-15, so any negative number is drawn here,
        // multiplied by 1E16 with exponent -16.
        if(field <1E-15 && field!=0.0) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E16, 5) + "  x  10", "-16", " " + unita, g, fonto, xinit2,y);
        // Zero is tested separately, since it would otherwise fall into no range.
        if(field==0.0) MaestroG.superscripter("= 0.0","", " " + unita, g, fonto, xinit2,y);

        if(field>=1E-15 && field<1E-14) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E15, 5) + "  x  10", "-15", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-14 && field<1E-13) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E14, 5) + "  x  10", "-14", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-13 && field<1E-12 ) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E13, 5) + "  x  10", "-13", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-12&& field<1E-11) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E12, 5) + "  x  10","-12", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-11&& field<1E-10) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E11, 5) + "  x  10", "-11", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-10&& field<1E-9) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E10, 5) + "  x  10", "-10", " " + unita, g, fonto, xinit2,y);


        if(field>=1E-9&& field<1E-8) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E9, 5) + "  x  10", "-9", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-8&& field<1E-7) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E8, 5) + "  x  10", "-8", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-7&& field<1E-6) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E7, 5) + "  x  10", "-7", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-6&& field<1E-5) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E6, 5) + "  x  10", "-6", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-5&& field<1E-4) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E5, 5) + "  x  10", "-5", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-4&& field<1E-3) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E4, 5) + "  x  10", "-4", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-3&& field<1E-2) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E3, 5) + "  x  10", "-3", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-2&& field<1E-1) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E2, 5) + "  x  10", "-2", " " + unita, g, fonto, xinit2,y);
        if(field>=1E-1&& field<1E0) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E1, 5) + "  x  10", "-1", " " + unita, g, fonto, xinit2,y);


        // Values from 1 up to but not including 100 are drawn unscaled with no exponent.
        if(field>=1E0&& field<10E0) MaestroG.superscripter("= " +  MaestroA.rounder(field, 5) + "  ", "", " " + unita, g, fonto, xinit2,y);
        if(field>=10E0&& field<100E0) MaestroG.superscripter("= " +  MaestroA.rounder(field, 5) + "  ", "", " " + unita, g, fonto, xinit2,y);
        // From 100 upward the value is divided by its decade, so 450 gives "= 4.5 x 10" with
        // superscript 2.
        if(field>=100E0&& field<1000E0) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-2, 5) + "  x  10", "2", " " + unita, g, fonto, xinit2,y);
        if(field>=1E3 && field<1E4) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-3, 5) + "  x  10", "3", " " + unita, g, fonto, xinit2,y);
        if(field>=1E4 && field<1E5) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-4, 5) + "  x  10", "4", " " + unita, g, fonto, xinit2,y);
        if(field>=1E5 && field<1E6) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-5, 5) + "  x  10", "5", " " + unita, g, fonto, xinit2,y);
        if(field>=1E6 && field<1E7) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-6, 5) + "  x  10", "6", " " + unita, g, fonto, xinit2,y);
        if(field>=1E7 && field<1E8) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-7, 5) + "  x  10", "7", " " + unita, g, fonto, xinit2,y);
        if(field>=1E8 && field<1E9) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-8, 5) + "  x  10", "8", " " + unita, g, fonto, xinit2,y);
        if(field>=1E9 && field<1E10) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-9, 5) + "  x  10", "9", " " + unita, g, fonto, xinit2,y);
        if(field>=1E10 && field<1E11) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-10, 5) + "  x  10", "10", " " + unita, g, fonto, xinit2,y);
        if(field>=1E11 && field<1E12) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-11, 5)+ "  x  10", "11", " " + unita, g, fonto, xinit2,y);
        if(field>=1E12 && field<1E13) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-12, 5) + "  x  10", "12", " " + unita, g, fonto, xinit2,y);
        if(field>=1E13 && field<1E14) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-13, 5) + "  x  10", "13", " " + unita, g, fonto, xinit2,y);
        if(field>=1E14 && field<1E15) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-14, 5) + "  x  10", "14", " " + unita, g, fonto, xinit2,y);
        if(field>=1E15 && field<1E16) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-15, 5) + "  x  10", "15", " " + unita, g, fonto, xinit2,y);
        if(field>=1E16 && field<1E17) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-16, 5) + "  x  10", "16",  " " + unita, g, fonto, xinit2,y);
        if(field>=1E17 && field<1E18) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-17, 5) + "  x  10", "17", " " + unita, g, fonto, xinit2,y);
        if(field>=1E18 && field<1E19) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-18, 5) + "  x  10", "18", " " + unita, g, fonto, xinit2,y);
        if(field>=1E19 && field<1E20) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-19, 5) + "  x  10", "19", " " + unita, g, fonto, xinit2,y);
        if(field>=1E20 && field<1E21) MaestroG.superscripter("= " +  MaestroA.rounder(field*1E-20, 5) + "  x  10", "20", " " + unita, g, fonto, xinit2,y);

        // Values of 1E21 and above are drawn as Java's default double text, without scaling or
        // rounding.
        if(field>=1E21) MaestroG.superscripter("= " +  field + "", "", " " + unita, g, fonto, xinit2,y);

    }





    /**
     * Plane 0 is labelled in black and any other plane in dark red, at the top-left corner inside
     * the margins.
     */
    public void drawNames(Graphics g) {



            if(nPlane==0)
                g.setColor(Color.black);

            else
                g.setColor(Color.red.darker());

            g.setFont(TitleFont);

            // nPlane is used directly as the array index, so a value outside 0 and 1 throws here.
            g.drawString(znames[nPlane],LeftMargin,TopMargin+10);






    }

    /**
     * AWT's default update clears the canvas before calling paint; calling paint directly skips
     * that clear, since the off-screen image already covers the whole area.
     */
    public void update (Graphics g)
    {
        paint(g);
    }

    }
