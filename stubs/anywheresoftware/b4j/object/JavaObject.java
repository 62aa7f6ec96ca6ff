// Stand-in for B4A's JavaObject library: calls a public method of the wrapped object by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;

public class JavaObject extends AbsObjectWrapper<Object> {
	public Object RunMethod(String method, Object[] params) throws Exception {
		Object[] args = params == null ? new Object[0] : params;
		for (java.lang.reflect.Method m : getObject().getClass().getMethods())
			if (m.getName().equals(method) && m.getParameterCount() == args.length)
				return m.invoke(getObject(), args);
		throw new NoSuchMethodException(method);
	}
}
