/**
 * Something that can be bought, sold, held and deposited.
 */
public class Item extends NamedObject {
	private int price;

	public Item(String name, int price) {
		super(name);
		this.price = price;
	}

	public int getPrice() {
		return price;
	}
}
