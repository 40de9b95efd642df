/*
 * Abstract base whose subclasses each supply a name through getName.
 */
package ads.mediation;

public abstract class Named {

	public abstract String getName();

}
