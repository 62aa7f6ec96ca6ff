// Stand-in for B4A's List collection, on java.util.ArrayList.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
	public void Initialize() {
		setObject(new java.util.ArrayList<Object>());
	}
	public void Add(Object item) {
		getObject().add(item);
	}
	public Object Get(int index) {
		return getObject().get(index);
	}
	public int getSize() {
		return getObject().size();
	}
	public void RemoveAt(int index) {
		getObject().remove(index);
	}
	// sorts the items (strings or numbers) ascending or descending
	@SuppressWarnings("unchecked")
	public void Sort(boolean ascending) {
		java.util.Comparator<Object> c = (a, b) -> ((Comparable<Object>) a).compareTo(b);
		getObject().sort(ascending ? c : c.reversed());
	}
}
