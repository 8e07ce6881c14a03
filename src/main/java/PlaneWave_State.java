/*
 * Holds the parameters and derived quantities of a plane wave travelling along z in a medium set
 * by epsilon_r, mu_r and conductivity, plus the sampled E and H fields. The constructor sets up a
 * 1 GHz wave in a lossless medium. It then calls ignition(), which derives period, wavelength,
 * attenuation alpha, phase constant beta, skin depth and wave impedance, and scan_wave(), which
 * samples both fields across the span. increment() advances the time phase wt one step at a time,
 * and scan_wave() must be called after it to refresh the arrays. Slider panels write zpos
 * directly, and the calendar fields record the local date and time at construction.
 */
import java.util.Calendar;
import java.util.GregorianCalendar;

public class PlaneWave_State {

public static final double epsilon0=8.8419412860e-12;
public static final double mu0 = 1.25663706144e-06;
private static final double c=3.0E8;

  double frequency;
  double angular_frequency;
  double wavelength;
  double conductivity;
  double phase_velocity;
  double period;
  double alpha;
  double beta;
  double Ex;
  double Hy;
  double epsilon_r;
  double mu_r;
  /**
   * Two marker positions along the span, in the same units as total_length; slot 0 starts at 0 and
   * slot 1 at total_length.
   */
  double [] zpos;  
  double loss_tangent;
  
  double skin_depth;
  double skin_depth_wavelength;
  
  Complex wave_impedance;
  double wave_impedance_mag;
  double wave_impedance_phase;
  
  double total_length;
  double window_area;
  double wt;
  
  double [] x;
  double [] efield;
  double [] hfield;

  int NPointsZ;
  /**
   * NPointsT steps make one period, so with 360 the step count reads as degrees; DeltaT is the
   * number of steps added by each increment().
   */
  int NPointsT;
  int DeltaT;
  int CurrentTime;
  int TotalTime;
  double Phix;
  double Phiy;
  
  int current_z;
  
  boolean RESET; 

  public int SleepTime;
  
  public boolean LicenseExpired;

  public int this_month;
  public int today_week; 
  public int this_year;
  public int this_hour;
  public int this_minute;
  public int today_month;
  public int today_year;
  public int this_zone;
  public int saving_time;
  
  GregorianCalendar Greg = new GregorianCalendar();
  
 public PlaneWave_State() {
 	
 	frequency = 1.00e9;
	period = 1.0/frequency;
	angular_frequency = 2.0*Math.PI*frequency;
	
 	conductivity = 0.00;
 	epsilon_r = 1;
 	mu_r = 1;
	
	wavelength = EMF.getWaveLength(epsilon_r, mu_r, conductivity, angular_frequency);

 	NPointsZ = 360;
 	NPointsT = 360;

	DeltaT = 5;
	
	CurrentTime = 0;
	TotalTime = 0;
	
 	wave_impedance = new Complex(Math.sqrt(mu_r*mu0/(epsilon_r*epsilon0)),0.0);
 	
 	wave_impedance_mag = wave_impedance.Magnitude();
 	wave_impedance_phase = wave_impedance.Arg2();

 	Hy = Ex/wave_impedance_mag;
 	
    SleepTime = 50;

 	Ex = 1.00;
 	Hy = Ex/Math.sqrt(mu0*epsilon0);
 	Phix = 0.00;
 
 	current_z = 0;

 	total_length = 1.00;
 	window_area = 1.00;

 	RESET = false; 


 	// These arrays must exist before scan_wave() below writes into them.
 	efield = new double[NPointsZ];
 	hfield = new double[NPointsZ];
 	x = new double[NPointsZ];
	
 	ignition();
 	scan_wave();
	zpos = new double[2];
	
 	zpos[0] = 0.00*total_length;
 	zpos[1] = 1.00*total_length;

	this_month = Greg.get(Calendar.MONTH);
	today_week = Greg.get(Calendar.DAY_OF_WEEK);
	this_year = Greg.get(Calendar.YEAR);
	this_hour = Greg.get(Calendar.HOUR_OF_DAY);
	this_minute = Greg.get(Calendar.MINUTE);
	today_month = Greg.get(Calendar.DAY_OF_MONTH);
	today_year =Greg.get(Calendar.DAY_OF_YEAR);
	this_zone=Greg.get(Calendar.ZONE_OFFSET);
	saving_time=Greg.get(Calendar.DST_OFFSET);
		
 }

 public synchronized void ignition() {
      
      period = 1.0/frequency;
 	  angular_frequency = 2.0*Math.PI*frequency;
 	  wavelength = EMF.getWaveLength(epsilon_r, mu_r, conductivity, angular_frequency);
 	  phase_velocity = EMF.getPhaseVelocity(epsilon_r, mu_r, conductivity, angular_frequency);

 	  // Low-loss approximation for alpha
 	  if ( (conductivity/(angular_frequency * epsilon_r * epsilon0)) < 1.0e-6 ) {
 		  // alpha = (sigma/2)*sqrt(mu/epsilon); with the default zero conductivity this gives
 		  // alpha = 0.
 		  alpha = 0.5*conductivity*Math.sqrt(mu0*mu_r/(epsilon0*epsilon_r)); 
 	  } else {
 		  alpha = EMF.getAlpha(epsilon_r, mu_r, conductivity, angular_frequency);
 	  }
      
 	  beta = EMF.getBeta(epsilon_r, mu_r, conductivity, angular_frequency);
 	  
 	  // Zero alpha means no decay, so skin depth is set to infinity instead of dividing by zero.
 	  if (alpha > 0.00) {
 		  skin_depth = 1.0/alpha;
 		  skin_depth_wavelength = skin_depth/wavelength;
 	  } else { 	  
 		  skin_depth = Double.POSITIVE_INFINITY;
 		  skin_depth_wavelength = Double.POSITIVE_INFINITY;
 	  }
 	  
 	  // Converts the step count to radians: CurrentTime 90 of NPointsT 360 gives wt = pi/2.
 	  wt = 2.0*Math.PI*CurrentTime/NPointsT;

 	  wave_impedance = EMF.getWaveImpedance(epsilon_r, mu_r, conductivity, angular_frequency);
 	  
 	  wave_impedance_mag = wave_impedance.Magnitude();
 	  wave_impedance_phase = wave_impedance.Arg2();
 	  
 	  Hy = Ex/wave_impedance_mag;


 	}
 
 public synchronized void increment() {

           double dwt = 2.0*Math.PI/NPointsT;
 
 	 CurrentTime = CurrentTime + DeltaT;
 	 TotalTime = TotalTime + DeltaT;
    
 	 // Wraps only when past NPointsT, so 360 itself is kept: with DeltaT 5, 355 becomes 360, and
 	 // the next step turns 365 into 5. TotalTime is not wrapped here.
 	 if (CurrentTime > NPointsT) CurrentTime = CurrentTime - NPointsT;
 	 
 	 wt = CurrentTime*dwt;
    	 
 	 current_z += 1;
      	 
 	 if (current_z >= NPointsZ) current_z = 0;
 
  } 

 public synchronized void scan_wave() {

 	double dz;
  
 	// The NPointsZ samples cover total_length wavelengths with both ends included: with 360 points
 	// and total_length 1, dz is wavelength/359 and the last sample sits at exactly one wavelength.
 	dz = total_length*wavelength/(NPointsZ-1);
 	
 	for (int i=0; i<NPointsZ; i++) {
 		
 		double z = i * dz;
 		
 		x[i] = z;
 		
 		efield[i] = getExAt(z, wt);
 		hfield[i] = getHyAt(z, wt);
	}
 }


  public double getExAt(double z, double wt) {
        // E decays as exp(-alpha*z) and lags in phase by beta*z; Phix adds a constant phase
        // offset.
        return (Ex*Math.exp(-alpha*z)*Math.cos(wt - beta*z + Phix));
      }

  public double getExMax(double z) {
      // Envelope within which getExAt oscillates at the same z.
      return (Ex*Math.exp(-alpha*z));  
      }

  public double getHyAt(double z, double wt) {
      
          // H keeps E's decay and phase, shifted back by the impedance phase and divided by its
          // magnitude; with a real impedance, H is simply E/|eta| and in phase with it.
          return (Ex*Math.exp(-alpha*z)*Math.cos(wt - beta*z + Phix - wave_impedance_phase)/wave_impedance_mag);
      
      }
   
}
