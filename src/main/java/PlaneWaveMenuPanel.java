/*
 * Top menu strip with three buttons for the Input/Output view, the Phase Planes view and the
 * Instructions, plus the phasor and skin-depth checkboxes. PlaneWave attaches the listeners and
 * sets show_delta, which paint reads to draw the skin-depth checkbox's label.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.Scrollbar;

public class PlaneWaveMenuPanel extends Panel {
    public Button b1, b2, b3;
    public Checkbox EHbox, SDbox;
    /**
     * Set by PlaneWave together with SDbox's visibility; paint draws the label only while it is
     * true.
     */
    public boolean show_delta;
    public Scrollbar slider1;
    /**
     * The limits of slider1 below.
     */
    public int SCROLLMIN = 750, SCROLLMAX = 1001;
    private int SleepTime = 50;
    public Choice c1;
    private static final Color bgcolor = new Color( 236, 236, 236);

    public PlaneWaveMenuPanel() {
        setLayout( null);
        setBackground( bgcolor);
        show_delta = false;
        b1 = new Button( "Input/Output");
        b1.setBackground( Color.white);
        b2 = new Button( "Phase Planes");
        b2.setBackground( Color.white);
        b3 = new Button( "Instructions");
        b3.setBackground( Color.white);
        add( b1);
        add( b2);
        add( b3);
        // Phasor display starts on.
        EHbox = new Checkbox( "|Phasors|", null, true);
        // Empty label; paint draws its text. It starts hidden and checked until PlaneWave finds
        // the skin depth within the displayed span.
        SDbox = new Checkbox( "", null, true);
        SDbox.setVisible( false);
        add( EHbox);
        EHbox.setBackground( bgcolor);
        add( SDbox);
        SDbox.setBackground( bgcolor);
        b1.setBounds( 5, 3, 95, 20);
        b2.setBounds( 105, 3, 95, 20);
        b3.setBounds( 205, 3, 95, 20);
        EHbox.setBounds( 20, 29, 100, 20);
        SDbox.setBounds( 120, 29, 20, 20);
        // Horizontal, initial value 950, visible amount 1, within SCROLLMIN..SCROLLMAX.
        slider1 = new Scrollbar( Scrollbar.HORIZONTAL, 950, 1, SCROLLMIN, SCROLLMAX);
        slider1.setBounds( 7, 28, 190, 15);
        Panel p1 = new Panel();
        p1.setBackground( Color.black);
        p1.setBounds( 6, 27, 192, 17);
    }

    public void paint( Graphics g) {
        g.setColor( bgcolor);
        // Repaints the background first so the label is drawn on a clean strip.
        g.fillRect( 0, 0, getSize().width - 1, getSize().height - 1);
        Graphics2D g2d = (Graphics2D) g ;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor( Color.black);
        if (show_delta) {
            // Placed at x 140, just right of SDbox, which spans x 120 to 140.
            MaestroG.subscripter4delta( "Show ", "\u03b4", "s", "", g, 12, 140, 42);
        }
    }
}
