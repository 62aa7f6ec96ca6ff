// Stand-in for B4A's runtime: the base of the wrappers; getObject() is the wrapped object.
package anywheresoftware.b4a;

public abstract class AbsObjectWrapper<T> implements ObjectWrapper<T> {
	private T object;

	public T getObject() {
		if (object == null)
			throw new RuntimeException("Object should first be initialized (" + getClass().getSimpleName() + ").");
		return object;
	}

	public void setObject(T o) {
		object = o;
	}

	public boolean IsInitialized() {
		return object != null;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public static ObjectWrapper ConvertToWrapper(ObjectWrapper w, Object o) {
		w.setObject(o);
		return w;
	}
}
