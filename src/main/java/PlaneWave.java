/*
 * Runs an interactive plane-wave animation. init builds the shared PlaneWave_State, the canvases
 * and the input and output panels at fixed pixel bounds, then registers this applet as the
 * listener for every control. The input panel's button reads and clamps the parameters into the
 * state, rebuilds it with ignition and scan_wave, and pushes the derived values (alpha,
 * wavelength, skin depth, field ranges, plane positions) to the canvas. A background thread,
 * created by start and ended by stop, advances the state and the clock every SleepTime ms while
 * IsTronRunning is set. Steps, button actions and start/stop clicks share the applet's monitor, so
 * a rebuild never interleaves with a step.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class PlaneWave extends Applet implements ActionListener, MouseListener, Runnable, AdjustmentListener, ItemListener {
    About about;
    private TitlePanel titlepanel;
    private Timer timer;
    private Reset reset;
    private PlaneWaveCanvas pw_canvas;
    private PlaneWaveSlidePanel pw_slidepanel;
    private StartStopClock ssc;
    private PlaneWaveMenuPanel pw_menupanel;
    private FieldOn fieldon;
    private PlaneWavePolarCanvas pwpc1, pwpc2;
    private PlaneWave_State state;
    private PlaneWaveOutputPanel outputpanel;
    private PlaneWaveOutputPanel2 outputpanel2;
    private InputPanel inputpanel;
    /**
     * Scratch copies of a slider's limits; actionPerformed overwrites them with each slider's real
     * minimum and maximum before using them.
     */
    private int SCROLLMIN = 0, SCROLLMAX = 1001;
    Thread tron;
    /**
     * Pause flag read by run on every pass; false leaves the thread alive but idle.
     */
    boolean IsTronRunning;
    /**
     * Milliseconds run sleeps between passes; refreshed from state.SleepTime by the speed slider
     * and by the input button.
     */
    int SleepTime;

    /**
     * Called at startup.
     */
    public void init() {
        // Null layout, so every setBounds below places its component at exact pixel coordinates.
        setLayout(null);

        try {
            state = new PlaneWave_State();
            // ignition must run first so the derived state values exist before any panel is built
            // from them.
            state.ignition();
            Thread.sleep(100);
        } catch ( InterruptedException e) {
        }

        titlepanel = new TitlePanel("Module 7.1", "Plane Wave");
        titlepanel.setBounds(10, 9, 310, 60);
        timer = new Timer();
        timer.setBounds(22, 44, 288, 16);
        pw_menupanel = new PlaneWaveMenuPanel();
        pw_menupanel.setBounds(532, 12, 306, 55);
        about = new About();
        about.setBounds(10, 74, 830, 500);
        about.setVisible(false);
        fieldon = new FieldOn();
        fieldon.setBounds(335, 547, 185, 22);
        reset = new Reset();
        reset.setBounds(13, 77, 110, 45);
        pw_slidepanel = new PlaneWaveSlidePanel( state);
        pw_slidepanel.setBounds(12, 428, 826, 38);
        // Fills state.x, efield and hfield, which the plot calls at the end of init draw.
        state.scan_wave();
        ssc = new StartStopClock(this);
        ssc.setBounds(327, 12, 196, 55);
        // The clock counts from 0 using the state's number of time points and time step.
        ssc.clockcanvas.setStatus(0, state.NPointsT, state.DeltaT);
        // The second argument picks one of two polar canvases; both stay hidden until the Phase
        // Planes button shows them.
        pwpc1 = new PlaneWavePolarCanvas(state, 0);
        pwpc1.setBounds(847, 12, 286, 276);
        pwpc1.setVisible(false);
        pwpc2 = new PlaneWavePolarCanvas(state, 1);
        pwpc2.setBounds(847, 296, 286, 276);
        pwpc2.setVisible(false);
        outputpanel = new PlaneWaveOutputPanel(state);
        // Shares pwpc2's bounds exactly; the b1/b2 buttons swap which one is visible.
        outputpanel.setBounds(847, 296, 286, 276);
        outputpanel2 = new PlaneWaveOutputPanel2(state);
        outputpanel2.setBounds(12, 472, 826, 100);
        // Label index i matches index i in the setValue calls below and in the getValue reads in
        // actionPerformed.
        String[] str1 = {"Frequency   f  =  ", "Conductivity   \u03c3  =  ",
                        "Relative Permittivity  \u03b5  =  ",
                        "Relative Permeability  \u03bc  =  ", "Amplitude E-field  Eo  =  ",
                        "Phase E-field  \u03c6  =  ",
                        "Total Length Displayed  L  =  ",
                        "[A] & [B] Window Area  =  ",
                        "Sleep time step  =  "};
        String[] str2 = {"    [ Hz ]", "    [ S/m ]", " ",
                        " ", "    [ V/m ]", "    [ rad ]",
                        "       \u03bb", "    [ m\u00b2 ]", "    [ ms ]"};
        inputpanel = new InputPanel("Input", str1, str2);
        // Covers the same area as pwpc1, which it trades places with.
        inputpanel.setLocation(847, 12);
        inputpanel.setSize(286, 276);
        inputpanel.setValue(1.0E9, 0);
        inputpanel.setValue(0.0, 1);
        inputpanel.setValue(1.0, 2);
        inputpanel.setValue(1.0, 3);
        inputpanel.setValue(1.0, 4);
        inputpanel.setValue(0.0, 5);
        inputpanel.setValue(1.0, 6);
        inputpanel.setValue(1.0, 7);
        // 50 ms matches the initial SleepTime set later in init.
        inputpanel.setValue(50.0, 8);
        pw_canvas = new PlaneWaveCanvas();
        pw_canvas.setBounds(10, 73, 830, 350);

        pw_canvas.setDynamics(false);
        pw_canvas.setTrace( false);
        // Constructing for layering.
        Panel pfield = new Panel();
        pfield.setBackground(Color.black);
        pfield.setBounds(334, 546, 187, 24);
        // Each white panel is 1 px larger than its component on every side and each black panel 1
        // px larger again, e.g. menu 532,12 306x55, p11 531,11 308x57, p10 530,10 310x59, drawing
        // a two-tone frame.
        Panel p11 = new Panel();
        p11.setBackground(Color.white);
        p11.setBounds(531, 11, 308, 57);
        Panel p10 = new Panel();
        p10.setBackground(Color.black);
        p10.setBounds(530, 10, 310, 59);
        Panel p21 = new Panel();
        p21.setBackground(Color.white);
        p21.setBounds(846, 295, 288, 278);
        Panel p20 = new Panel();
        p20.setBackground(Color.black);
        p20.setBounds(845, 294, 290, 280);
        Panel p61 = new Panel();
        p61.setBackground(Color.white);
        p61.setBounds(11, 471, 828, 102);
        Panel p60 = new Panel();
        p60.setBackground(Color.black);
        p60.setBounds(10, 470, 830, 104);
        Panel p31 = new Panel();
        p31.setBackground(Color.white);
        p31.setBounds(846, 11, 288, 278);
        Panel p30 = new Panel();
        p30.setBackground(Color.black);
        p30.setBounds(845, 10, 290, 280);
        Panel p41 = new Panel();
        p41.setBackground(Color.white);
        p41.setBounds(11, 427, 828, 39);
        Panel p40 = new Panel();
        p40.setBackground(Color.black);
        p40.setBounds(10, 426, 830, 41);
        Panel p51 = new Panel();
        p51.setBackground(Color.white);
        p51.setBounds(326, 11, 198, 57);
        Panel p50 = new Panel();
        p50.setBackground(Color.black);
        p50.setBounds(325, 10, 200, 59);
        // p0 and p00 frame the whole applet: cyan inset 3 px inside a black 1145x585 back panel.
        Panel p0 = new Panel();
        p0.setBackground(Color.cyan);
        p0.setBounds(3, 3, 1139, 579);
        Panel p00 = new Panel();
        p00.setBackground(Color.black);
        p00.setBounds(0, 0, 1145, 585);

        // When the state's year and month are past line.magicyear and line.magicmonth, no
        // component is added, so the applet shows only what paint draws; otherwise every component
        // is added and the flag is cleared.
        if (((state.this_year>line.magicyear) || ((state.this_year==line.magicyear) && (state.this_month>line.magicmonth)))) {state.LicenseExpired = true;}
        else {
        // Add order sets stacking: earlier components lie above later ones, so about covers
        // everything when shown and the frame panels, added last, sit behind.
        add(about);
        add(timer);
        add(titlepanel);
        add(pw_menupanel);
        add(fieldon);
        add(pfield);
        add(reset);
        add(pw_slidepanel);
        add(ssc);
        add(pwpc1);
        add(pwpc2);
        add(outputpanel);
        add(outputpanel2);
        add(inputpanel);
        add(pw_canvas);
        add(p11);
        add(p10);
        add(p21);
        add(p20);
        add(p31);
        add(p30);
        add(p41);
        add(p40);
        add(p51);
        add(p50);
        add(p61);
        add(p60);
        add(p0);
        add(p00);
        state.LicenseExpired = false;
            }

        // zpos is in wavelengths (the length field's unit is λ), so multiplying by wavelength
        // gives the plane positions in the same units as skin_depth.
        pw_canvas.setPlanes(state.zpos[0]*state.wavelength,state.zpos[1]*state.wavelength);
                pw_canvas.setXRangeMax(state.Ex);
        pw_canvas.setXRangeMin( -state.Ex);
        // The H axis spans the E amplitude divided by the impedance magnitude, e.g. Ex = 1 and a
        // magnitude of 377 give about ±0.00265.
        pw_canvas.setYRangeMax(state.Ex/state.wave_impedance_mag);
        pw_canvas.setYRangeMin( -state.Ex/state.wave_impedance_mag);
        pw_canvas.ignition();
        pw_canvas.cleanUp();
        pw_canvas.repaint();
        pw_canvas.plot( state.x, state.efield, state.hfield);
        // The thread starts paused; only the start button sets this flag.
        IsTronRunning = false;
        SleepTime = 50;
        about.bclose.addActionListener(this);
        pw_menupanel.b1.addActionListener(this);
        pw_menupanel.b2.addActionListener(this);
        pw_menupanel.b3.addActionListener(this);
        pw_menupanel.EHbox.addItemListener(this);
        pw_menupanel.SDbox.addItemListener(this);
        fieldon.Ebox.addItemListener(this);
        fieldon.Hbox.addItemListener(this);
        fieldon.b1.addActionListener(this);
        reset.b1.addActionListener(this);
        reset.slider1.addAdjustmentListener(this);
        pw_menupanel.slider1.addAdjustmentListener(this);
        inputpanel.b1.addActionListener(this);
        inputpanel.slider1.addAdjustmentListener(this);
        // The start and stop buttons are handled through mouse clicks, not action events.
        ssc.button1.addMouseListener(this);
        ssc.button2.addMouseListener(this);
        pw_slidepanel.slider1.addAdjustmentListener(this);
        pw_slidepanel.slider2.addAdjustmentListener(this);
        pw_canvas.plot( state.x, state.efield, state.hfield);
    }

    public void paint( Graphics g) {

        // rendering fonts
        Font licensefont = new Font( "SansSerif", Font.BOLD, 18);
        Font urlfont = new Font("SansSerif", Font.PLAIN, 12);
        Font commentfont = new Font("SansSerif", Font.BOLD, 16);
        Graphics2D g2d = (Graphics2D) g ;
        // With the expired flag set, no child components exist, so this message is all the applet
        // shows.
        if (state.LicenseExpired) {
            g.setFont(licensefont);
            g.setColor(Color.red);
            g.drawString("The software license has expired.",50,200);
            g.setColor(Color.black);
            g.drawString("Obtain updated files from www.software-updates.example",50,230);
        }
        g2d.setRenderingHint( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
        int annonuovo = 2006;
        int anno = 2006;
        if (anno > state.this_year) {
            annonuovo = anno;
        }
        else {
            annonuovo = state.this_year;
        }
    }


    /**
     * Synchronized on the applet, the same monitor run takes for a step, so parameters never
     * change mid-step.
     */
    public synchronized void actionPerformed( ActionEvent evt) {
        // A separate if, so a close click also falls through the chain below and matches nothing
        // else.
        if (evt.getSource() == about.bclose) {
            about.setVisible( false);
        }
        // b1 and b2 swap the right-hand column between the input/output pair and the two polar
        // canvases.
        if (evt.getSource() == pw_menupanel.b1) {
            pwpc1.setVisible( false);
            pwpc2.setVisible( false);
            outputpanel.setVisible( true);
            inputpanel.setVisible( true);
        }
        else if (evt.getSource() == pw_menupanel.b2) {
            pwpc1.setVisible( true);
            pwpc2.setVisible( true);
            outputpanel.setVisible( false);
            inputpanel.setVisible( false);
        }

        else if (evt.getSource() == pw_menupanel.b3) {
            about.setVisible( true);
        }
        else if (evt.getSource() == inputpanel.b1) {
            //reset controlli tempo
            pw_slidepanel.reset();
            // Time counters are zeroed before the inputs are read, so the new parameters start
            // from t = 0.
            state.CurrentTime = 0;
            state.TotalTime = 0;
            timer.repaint();
            SleepTime = state.SleepTime;
            ssc.reset();

            try {
                //Coercion frequency
                if (inputpanel.getValue(0) < 1.0E-6) {
                    state.frequency = 1.0E-6;
                    inputpanel.setValue(1.0E-6, 0);
                }
                else if (inputpanel.getValue(0) > 1.0E22) {
                    state.frequency = 1.0E22;
                    inputpanel.setValue(1.0E22, 0);
                }
                else state.frequency = inputpanel.getValue(0);
            } catch ( NumberFormatException e) {
                // The parse-failure default of 1 Hz differs from the initial field value of 1E9.
                state.frequency = 1.0;
            }

            try {
                //Coercion conductivity
                if (inputpanel.getValue(1) < 1.0E-21) {
                    state.conductivity = 0.0;
                    inputpanel.setValue(0.0, 1);
                }
                else state.conductivity = inputpanel.getValue(1);
            } catch ( NumberFormatException e) {
                state.conductivity = 0.0;
            }

            try {
                //Coercion relative permittivity
                if (inputpanel.getValue(2) < 1.0) {
                    state.epsilon_r = 1.0;
                    inputpanel.setValue(1.0, 2);
                }
                else state.epsilon_r = inputpanel.getValue(2);
            } catch ( NumberFormatException e) {
                state.epsilon_r = 1.0;
            }

            try {
                //Coercion relative permeability
                if (inputpanel.getValue(3) < 1.0) {
                    state.mu_r = 1.0;
                    inputpanel.setValue(1.0, 3);
                }
                else state.mu_r = inputpanel.getValue(3);
            } catch ( NumberFormatException e) {
                state.mu_r = 1.0;
            }

            try {
                //Coercion Amplitude Ex
                if (inputpanel.getValue(4) < 0.0) {
                    state.Ex = 0.0;
                    inputpanel.setValue(0.0, 4);
                }
                else state.Ex = inputpanel.getValue(4);
            } catch ( NumberFormatException e) {
                state.Ex = 1.0;
            }

            try {
                //Coercion Phix
                if (inputpanel.getValue(5) < -Math.PI) {
                    state.Phix = -Math.PI;
                    inputpanel.setValue(-Math.PI, 5);
                }
                else if (inputpanel.getValue(5) > Math.PI) {
                    state.Phix = Math.PI;
                    inputpanel.setValue(Math.PI, 5);
                }
                else state.Phix = inputpanel.getValue(5);
            } catch ( NumberFormatException e) {
                state.Phix = 0.0;
            }

            try {
                //Coercion total length window
                if (inputpanel.getValue(6) < 0.0) {
                    state.total_length = 0.0;
                    inputpanel.setValue(0.0, 6);
                }
                else if (inputpanel.getValue(6) > 100.) {
                    state.total_length = 100.;
                    inputpanel.setValue(100.0, 6);
                }
                else state.total_length = inputpanel.getValue(6);
            } catch ( NumberFormatException e) {
                state.total_length = 1.0;
            }


            try {
                //Coercion window area
                if (inputpanel.getValue(7) < 0.0) {
                    state.window_area = 0.0;
                    inputpanel.setValue(0.0, 7);
                }
                else state.window_area = inputpanel.getValue(7);
            } catch ( NumberFormatException e) {
                state.window_area = 1.0;
            }

            timer.repaint();
            state.CurrentTime = 0;
            timer.TotalTime = state.TotalTime;
            timer.CurrentTime = state.CurrentTime;
            // ignition recomputes the derived values and scan_wave then samples the fields; that
            // order is needed because sampling uses the new values.
            state.ignition();
            state.scan_wave();
            // The clock is restarted with the new point count and time step.
            ssc.clockcanvas.setStatus(
                        0, state.NPointsT, state.DeltaT);
            ssc.reset();
            ssc.repaint();

            SCROLLMAX = pw_slidepanel.slider1.getMaximum();
            SCROLLMIN = pw_slidepanel.slider1.getMinimum();
            // Maps the slider value onto [0, total_length]; with min 0 and max 1001 the divisor is
            // 1000, so value 500 and length 2 give 2 - 500*2/1000 = 1.0 wavelength. The int
            // product is multiplied by a double, so no integer division occurs.
            state.zpos[0] = state.total_length - ((SCROLLMAX - SCROLLMIN - 1 - pw_slidepanel.slider1.getValue())*state.total_length/(SCROLLMAX - SCROLLMIN - 1));
            SCROLLMAX = pw_slidepanel.slider2.getMaximum();
            SCROLLMIN = pw_slidepanel.slider2.getMinimum();
            state.zpos[1] = state.total_length - ((SCROLLMAX - SCROLLMIN - 1 - pw_slidepanel.slider2.getValue())*state.total_length/(SCROLLMAX - SCROLLMIN - 1));
            outputpanel.pwocA.repaint();
            outputpanel.pwocB.repaint();
            outputpanel2.pwocC.repaint();
            // The canvas is reinitialized before the new parameters are set and the fields
            // plotted.
            pw_canvas.ignition();
            pw_canvas.setAlpha( state.alpha);
            pw_canvas.setWavelength( state.wavelength);
            pw_canvas.setLength(
                        state.total_length);
            pw_canvas.setEx( state.Ex);
            // The H amplitude is the E amplitude divided by the impedance magnitude, matching the
            // Y range.
            pw_canvas.setHy( state.Ex/state.wave_impedance_mag);
            pw_canvas.setYRangeMax(state.Ex/state.wave_impedance_mag);
            pw_canvas.setYRangeMin( -state.Ex/state.wave_impedance_mag);
            pw_canvas.setXRangeMax(state.Ex);
            pw_canvas.setXRangeMin( -state.Ex);
            pw_canvas.setPlanes(state.zpos[0]*state.wavelength,state.zpos[1]*state.wavelength);
            pw_canvas.plot( state.x, state.efield, state.hfield);
            pw_canvas.setSkinDepth( state.skin_depth);
            pw_canvas.cleanUp();
            pw_canvas.repaint();
            outputpanel2.repaint();
            pwpc1.repaint();
            pwpc2.repaint();
            pw_slidepanel.repaint();
            // The skin-depth checkbox is shown only when the depth lies inside the displayed span,
            // e.g. length 1 and wavelength 0.3 with depth 0.5 hide it.
            if (state.skin_depth > state.total_length*state.wavelength) {
                        pw_menupanel.SDbox.setVisible( false);
                        pw_menupanel.show_delta = false;
                        pw_menupanel.repaint();
            }
            else {
                pw_menupanel.SDbox.setVisible( true);
                pw_menupanel.show_delta = true;
                pw_menupanel.repaint();
            }
        }
        else if (evt.getSource() == reset.b1) {
            state.CurrentTime = 0;
            state.TotalTime = 0;
            ssc.clockcanvas.setStatus(
                        0, state.NPointsT, state.DeltaT);
            ssc.reset();
            ssc.repaint();
            timer.repaint();
            timer.TotalTime = state.TotalTime;
            timer.CurrentTime = state.CurrentTime;
            state.ignition();
            state.scan_wave();
            pw_canvas.ignition();
            pw_canvas.setAlpha( state.alpha);
            pw_canvas.setWavelength( state.wavelength);
            pw_canvas.setLength(
                        state.total_length);
            pw_canvas.setEx( state.Ex);
            pw_canvas.setHy( state.Ex/state.wave_impedance_mag);
            pw_canvas.setYRangeMax(state.Ex/state.wave_impedance_mag);
            pw_canvas.setYRangeMin( -state.Ex/state.wave_impedance_mag);
            pw_canvas.setXRangeMax(state.Ex);
            pw_canvas.setXRangeMin( -state.Ex);
            pw_canvas.setPlanes(state.zpos[0]*state.wavelength,state.zpos[1]*state.wavelength);
            pw_canvas.plot( state.x, state.efield, state.hfield);
            pw_canvas.setSkinDepth( state.skin_depth);
            pw_canvas.cleanUp();
            pw_canvas.repaint();
        }
    }

    /**
     * The thread is created when the host starts the applet and ended when it stops it. Pausing is
     * done with IsTronRunning, not by stopping the thread.
     */
    public void start() {
        // Only one thread exists at a time; stop clears tron, so a later start creates a fresh
        // one.
        if ( tron == null) {
            tron = new Thread( this);
            tron.start();
        }
    }

    public void stop() {
        if ( tron != null) {
            // The interrupt wakes or preempts the sleep in run, which then returns.
            tron.interrupt();
            tron = null;
        }
    }

    public void run() {
        while ( true) {
            // The lock is taken only while running, so a paused thread merely sleeps.
            if (IsTronRunning) synchronized ( this) {
                // Order matters: clock and state advance first, then scan_wave resamples so the
                // plot shows the new time.
                ssc.clockcanvas.increment();
                state.increment();
                state.scan_wave();

                // current_z from the advanced state is handed to the canvas before replotting.
                pw_canvas.setRotor( state.current_z);
                pw_canvas.plot( state.x, state.efield, state.hfield);

                pwpc1.repaint();
                pwpc2.repaint();
                timer.TotalTime = state.TotalTime;
                timer.CurrentTime = state.CurrentTime;
                timer.repaint();
            }
            // An interrupt, even one set outside the sleep, makes the next sleep throw and ends
            // the thread.
            try {Thread.sleep( SleepTime);} catch ( InterruptedException e) {return;}
        }
    }

    /**
     * Only clicks act; the other mouse events are empty.
     */
    public void mouseClicked( MouseEvent evt) {
        mouseHandler( evt);
    }

    public void mouseEntered( MouseEvent evt) {

    }

    public void mouseExited( MouseEvent evt) {

    }

    public void mousePressed( MouseEvent evt) {

    }

    public void mouseReleased( MouseEvent evt) {

    }

    private synchronized void mouseHandler( MouseEvent evt) {
        // Start sets the flag and recreates the thread if stop has cleared it.
        if (evt.getSource() == ssc.button1) {
            IsTronRunning = true;
            if ( tron == null) start();
            ssc.IsStop = false;
            ssc.repaint();
        }
        // Stop only clears the flag; the thread keeps looping idle.
        if (evt.getSource() == ssc.button2) {
            IsTronRunning = false;
            ssc.IsStop = true;
            ssc.repaint();
        }
    }

    public void adjustmentValueChanged( AdjustmentEvent evt) {
        // Planes are redrawn from state.zpos as it stands; this handler does not recompute zpos
        // from the slider values.
        if (evt.getSource() ==
                    pw_slidepanel.slider1 ||
                    evt.getSource() ==
                    pw_slidepanel.slider2) {
            // Modify [A]-[B] on slider change

            pw_canvas.setPlanes(state.zpos[0]*state.wavelength,state.zpos[1]*state.wavelength);
            pw_canvas.cleanUp();
            pw_canvas.repaint();
            outputpanel2.repaint();
            pwpc1.repaint();
            pwpc2.repaint();
            outputpanel.pwocA.repaint();
            outputpanel.pwocB.repaint();
            outputpanel2.pwocC.repaint();
            pw_slidepanel.repaint();
        }

        // The speed slider runs in reverse: value SCROLLMAX - 1 gives 0 ms, and each step left
        // adds 1 ms.
        if (evt.getSource() ==
                    inputpanel.slider1) {
            // Modify simulation speed to SleepTime ms
            state.SleepTime = inputpanel.SCROLLMAX - 1 - inputpanel.slider1.getValue();
            SleepTime = state.SleepTime;
        }

        // Slider value 0 gives 1 line, since one is added.
        if (evt.getSource() == reset.slider1) {
            // Modify pw_canvas data lines on slider change
            pw_canvas.setLines( reset.slider1.getValue() + 1);
            pw_canvas.cleanUp();
            pw_canvas.repaint();
        }
    }

    /**
     * Each checkbox maps to one canvas flag; outputpanel2 is repainted along with the canvas in
     * every case.
     */
    public void itemStateChanged( ItemEvent evt) {
        if (evt.getSource() == pw_menupanel.EHbox) {
            if ( pw_menupanel.EHbox.getState() == true) {
                pw_canvas.setPhasor( true);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
            else {
                pw_canvas.setPhasor( false);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
        }

        if (evt.getSource() == pw_menupanel.SDbox) {
            if ( pw_menupanel.SDbox.getState() == true) {
                pw_canvas.setSkinDepthOn( true);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
            else {
                pw_canvas.setSkinDepthOn( false);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
        }

        if (evt.getSource() == fieldon.Ebox) {
            if ( fieldon.Ebox.getState() == true) {
                pw_canvas.setEon( true);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
            else {
                pw_canvas.setEon( false);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
        }

        if (evt.getSource() == fieldon.Hbox) {
            if ( fieldon.Hbox.getState() == true) {
                pw_canvas.setHon( true);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
            else {
                pw_canvas.setHon( false);
                pw_canvas.repaint();
                outputpanel2.repaint();
            }
        }
    }
}
