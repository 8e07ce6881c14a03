/**
 * Propagation constants of a uniform plane wave in a general lossy medium. Each method takes the
 * relative permittivity and permeability, the conductivity in S/m and the angular frequency in
 * rad/s.
 */
public class EMF {

	/**
	 * sigma / (omega epsilon), the loss tangent.
	 */
	private static double lossTangent(double epsilon_r, double conductivity, double angular_frequency) {
		return conductivity / (angular_frequency * epsilon_r * PlaneWave_State.epsilon0);
	}

	/**
	 * omega sqrt(mu epsilon / 2), the factor shared by alpha and beta.
	 */
	private static double lossless(double epsilon_r, double mu_r, double angular_frequency) {
		return angular_frequency * Math.sqrt(mu_r * PlaneWave_State.mu0 * epsilon_r * PlaneWave_State.epsilon0 / 2.0);
	}

	/**
	 * Attenuation constant in Np/m: omega sqrt(mu eps / 2) sqrt(sqrt(1 + p^2) - 1), with p the
	 * loss tangent. The root is written as p / sqrt(sqrt(1 + p^2) + 1), the same value, so that a
	 * small p does not cancel to 0.
	 */
	public static double getAlpha(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
		double p = lossTangent(epsilon_r, conductivity, angular_frequency);
		return lossless(epsilon_r, mu_r, angular_frequency) * p / Math.sqrt(Math.sqrt(1.0 + p * p) + 1.0);
	}

	/**
	 * Phase constant in rad/m: omega sqrt(mu eps / 2) sqrt(sqrt(1 + p^2) + 1).
	 */
	public static double getBeta(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
		double p = lossTangent(epsilon_r, conductivity, angular_frequency);
		return lossless(epsilon_r, mu_r, angular_frequency) * Math.sqrt(Math.sqrt(1.0 + p * p) + 1.0);
	}

	public static double getWaveLength(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
		return 2.0 * Math.PI / getBeta(epsilon_r, mu_r, conductivity, angular_frequency);
	}

	public static double getPhaseVelocity(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
		return angular_frequency / getBeta(epsilon_r, mu_r, conductivity, angular_frequency);
	}

	/**
	 * sqrt(j omega mu / (sigma + j omega epsilon)): the magnitude sqrt(mu / eps) / (1 + p^2)^(1/4)
	 * at the angle atan(p) / 2.
	 */
	public static Complex getWaveImpedance(double epsilon_r, double mu_r, double conductivity, double angular_frequency) {
		double p = lossTangent(epsilon_r, conductivity, angular_frequency);
		double magnitude = Math.sqrt(mu_r * PlaneWave_State.mu0 / (epsilon_r * PlaneWave_State.epsilon0)) / Math.pow(1.0 + p * p, 0.25);
		double angle = Math.atan(p) / 2.0;
		return new Complex(magnitude * Math.cos(angle), magnitude * Math.sin(angle));
	}
}
