// Stand-in for B4A's Map collection, on java.util.LinkedHashMap (insertion order kept).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
	public void Initialize() {
		setObject(new java.util.LinkedHashMap<Object, Object>());
	}
	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}
	public Object GetDefault(Object key, Object defaultValue) {
		return getObject().getOrDefault(key, defaultValue);
	}
	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}
}
