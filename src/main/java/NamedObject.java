/**
 * Base for anything in the game that is known by a name.
 */
public class NamedObject implements Namable {

	private String name;

	public NamedObject(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}
}
