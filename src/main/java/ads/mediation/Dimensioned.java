/*
 * Declares a width range and a bind step that may throw.
 */
package ads.mediation;

public interface Dimensioned {
	int getMaxWidth();

	void bind(AdZoneException adZone) throws AdZoneException;

	int getMinWidth();
}
