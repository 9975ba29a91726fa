/**
 * Getter and setter pair for an object's display name.
 */
public interface Namable {
	public String getName();
	public void setName(String name);
}
