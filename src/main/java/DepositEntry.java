/**
 * One kind of item in a Deposit and how many of it are stored.
 */
public class DepositEntry {
	private Item item;
	private int quantity;

	public DepositEntry(Item item, int quantity) {
		this.item = item;
		this.quantity = quantity;
	}

	public Item getItem() {
		return item;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
