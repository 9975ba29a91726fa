/*
 * Keeps a list of item stacks with counts, adding to an existing stack when an equal item is
 * stored and appending a new one otherwise. Lookups by name ignore case and use the first matching
 * entry, and entries are never removed, only counted down to zero.
 */
import java.util.ArrayList;

public class Deposit{
	private static Deposit instance;
	public static Deposit getInstance(){
		if( instance == null ){
			instance = new Deposit();
		}
		return instance;
	}
	protected ArrayList<DepositEntry> storage = new ArrayList<DepositEntry>();
	public String list() {
		String ret = "";
		// Stacks at zero stay in storage but are left out of the listing.
		for(DepositEntry d : storage){
			if(d.getQuantity() > 0)
				ret += d.getItem().getName()+" $:"+d.getItem().getPrice()+" #"+d.getQuantity()+"\n";
		}
		return ret;
	}
	public void storeItem(Item i, int howMany) {
		for(DepositEntry d : storage){
			if(d.getItem().equals(i )){
				d.setQuantity(d.getQuantity()+howMany);
				return;
			}
		}
		DepositEntry newEntry = new DepositEntry(i, howMany);
		storage.add(newEntry);
	}
	public void storeItem(Item i) {
		for(DepositEntry d : storage){
			if(d.getItem().equals(i )){
				d.setQuantity(d.getQuantity()+1);
				return;
			}
		}
		DepositEntry newEntry = new DepositEntry(i, 1);
		storage.add(newEntry);
		
	}
	public Item withdrawItem(String i) {
		for(DepositEntry d : storage){
			if(d.getItem().getName().equalsIgnoreCase(i)){
				// Only the first name match is checked; if its count is zero the method returns
				// null without searching later entries.
				if(d.getQuantity() > 0){
					d.setQuantity(d.getQuantity()-1);
					return d.getItem();
				}else{
					break;
				}
			}
		}
		return null;
	}
	public boolean hasItem(String i) {
		for(DepositEntry d : storage){
			// Reports presence even when the matching stack has reached zero.
			if(d.getItem().getName().equalsIgnoreCase(i)){
				return true;
			}
		}
		return false;
	}
	public int getItemQuantity( String i) {
		for(DepositEntry d : storage){
			if(d.getItem().getName().equalsIgnoreCase(i)){
				return d.getQuantity();
			}
		}
		return 0;
	}
}
