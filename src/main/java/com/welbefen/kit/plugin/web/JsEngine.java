/*
 * Runs a fixed JavaScript program in a Rhino interpreter to reshape web page header settings and
 * passes the result back to Java. The constructor only builds the script text, and each request
 * call enters a fresh Rhino context, builds a new scope, exposes this object and the class loader
 * to the script, and evaluates the script. requestJS then calls the script function
 * formatCustomHeaderParamsToNative, which calls getParam on this object through reflection with
 * the result as JSON. getParam hands that JSON to the callback registered on the web manager.
 */
package com.welbefen.kit.plugin.web;

import com.welbefen.kit.MXUIEngine;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JsEngine {
	/**
	 * Context entered by the latest request or requestJS call; it is exited again before either
	 * method returns.
	 */
	private Context rhino;
	/**
	 * Rebuilt on every request, and callFunction looks function names up here, so it is null until
	 * request or requestJS has run once.
	 */
	private Scriptable scope;
	/**
	 * Filled once by initJsEngine from the constructor and evaluated again, unchanged, on each
	 * request.
	 */
	private String jsCode="";
	/**
	 * Supplies the class loader handed to the script and the source name used in Rhino error
	 * messages.
	 */
	private Class clazz = JsEngine.class;
	public JsEngine() {
		// Only prepares the script text; nothing runs in Rhino until request or requestJS is
		// called.
		initJsEngine();
	}

	/**
	 * Keys left_1, left_2, middle, right_1 and right_2 start as {default:true}, and parsed custom
	 * params override them; a key whose value has a truthy default stays default. Side keys get
	 * content, or '__default__' when none, plus an action: native, both when action is a function,
	 * custom when preventDefault is also set. Middle gets a title array cut to three and a clamped
	 * active index, so titles [A,B,C,D] with active '7' give [A,B,C] and active 2. String content
	 * on either left key hides left_2, and on either right key hides right_1.
	 */
	private String testCode = "var method_Api_getParam = ScriptAPI.getMethod(\"getParam\",[java.lang.String])\n"
			+ "\t\tfunction formatCustomHeaderParamsToNative(customParams) {\n"
			+ "\t\t\tcustomParams = customParams ? JSON.parse(customParams) : {};\n"
			+ "\t\t\tvar ACTION_TYPE = {\n"
			+ "\t\t\t\tNative: 'native',\n"
			+ "\t\t\t\tBoth: 'both',\n"
			+ "\t\t\t\tCustom: 'custom',\n"
			+ "\t\t\t}\n"
			+ "\t\t\tvar baseParams = {\n"
			+ "\t\t\t\tdefault: false,\n"
			+ "\t\t\t\thidden: false,\n"
			+ "\t\t\t\tdisable: false,\n"
			+ "\t\t\t};\n"
			+ "\t\t\t// customHeaderParams\n"
			+ "\t\t\tvar defaultParams = ['left_1', 'left_2', 'middle', 'right_1', 'right_2'].reduce(function(acc, key) {\n"
			+ "\t\t\t\tacc[key] = { default: true };\n"
			+ "\t\t\t\treturn acc;\n"
			+ "\t\t\t}, {});\n"
			+ "\t\t\tvar params = Object.assign({}, defaultParams, customParams);\n"
			+ "\t\t\n"
			+ "\t\t\tparams = Object.keys(params).reduce(function(acc, key) {\n"
			+ "\t\t\t\tif (params[key].default) {\n"
			+ "\t\t\t\t\tacc[key] = { default: true };\n"
			+ "\t\t\t\t\treturn acc;\n"
			+ "\t\t\t\t}\n"
			+ "\t\t\t\tvar param = Object.assign({}, baseParams, params[key]);\n"
			+ "\t\t\n"
			+ "\t\t\t\tif (key !== 'middle') {\n"
			+ "\t\t\t\t\treturn (function() {\n"
			+ "\t\t\t\t\t\tvar content = param.content || '__default__';\n"
			+ "\t\t\t\t\t\tvar action = ACTION_TYPE.Native;\n"
			+ "\t\t\t\t\t\tif ((param.action && isFunction(param.action))) {\n"
			+ "\t\t\t\t\t\t\taction = ACTION_TYPE.Both;\n"
			+ "\t\t\t\t\t\t\tif (param.preventDefault) {\n"
			+ "\t\t\t\t\t\t\t\taction = ACTION_TYPE.Custom;\n"
			+ "\t\t\t\t\t\t\t}\n"
			+ "\t\t\t\t\t\t};\n"
			+ "\t\t\t\n"
			+ "\t\t\t\t\t\t// if (content === '__default__' && action === ACTION_TYPE.Native) {\n"
			+ "\t\t\t\t\t\t//     acc[key] = { default: true };\n"
			+ "\t\t\t\t\t\t//     return acc;\n"
			+ "\t\t\t\t\t\t// }\n"
			+ "\t\t\t\t\t\tacc[key] = {\n"
			+ "\t\t\t\t\t\t\tdefault: false,\n"
			+ "\t\t\t\t\t\t\thidden: param.hidden,\n"
			+ "\t\t\t\t\t\t\tdisable: param.disable,\n"
			+ "\t\t\t\t\t\t\taction: action,\n"
			+ "\t\t\t\t\t\t\tcontent: content,\n"
			+ "\t\t\t\t\t\t};\n"
			+ "\t\t\t\t\t\treturn acc;\n"
			+ "\t\t\t\t\t})();\n"
			+ "\t\t\t\t}\n"
			+ "\t\t\n"
			+ "\t\t\t\t// key === 'middle';\n"
			+ "\t\t\t\treturn (function() {\n"
			+ "\t\t\t\t\tvar title = param.hasOwnProperty('title')\n"
			+ "\t\t\t\t\t\t? param.title\n"
			+ "\t\t\t\t\t\t: '__default__';\n"
			+ "\t\t\t\t\tvar action = ACTION_TYPE.Custom;\n"
			+ "\t\t\t\t\ttitle = isArray(param.title)\n"
			+ "\t\t\t\t\t\t? param.title\n"
			+ "\t\t\t\t\t\t: [title];\n"
			+ "\t\t\t\t\ttitle = title.length === 0\n"
			+ "\t\t\t\t\t\t? ['__default__']\n"
			+ "\t\t\t\t\t\t: title;\n"
			+ "\t\t\t\t\ttitle = title.slice(0, 3);\n"
			+ "\t\t\t\t\tacc[key] = {\n"
			+ "\t\t\t\t\t\tdefault: false,\n"
			+ "\t\t\t\t\t\thidden: param.hidden,\n"
			+ "\t\t\t\t\t\ttitle: title,\n"
			+ "\t\t\t\t\t\taction: action,\n"
			+ "\t\t\t\t\t}\n"
			+ "\t\t\t\t\tif (title.length === 1 && param.subtitle) {\n"
			+ "\t\t\t\t\t\tacc[key].subtitle = param.subtitle;\n"
			+ "\t\t\t\t\t}\n"
			+ "\t\t\t\t\tif (title.length > 1) {\n"
			+ "\t\t\t\t\t\tvar active = param.active || 0;\n"
			+ "\t\t\t\t\t\tactive = parseInt(active, 10);\n"
			+ "\t\t\t\t\t\tactive = isNaN(active) ? 0 : active;\n"
			+ "\t\t\t\t\t\tactive = active >= title.length ? title.length - 1: active;\n"
			+ "\t\t\t\t\t\tactive = active < 0 ? 0 : active;\n"
			+ "\t\t\t\t\t\tacc[key].active = active;\n"
			+ "\t\t\t\t\t}\n"
			+ "\t\t\t\t\treturn acc;\n"
			+ "\t\t\t\t})();\n"
			+ "\t\t\t}, {});\n"
			+ "\t   \n"
			+ "\n"
			+ "\t\t\n"
			+ "\t\t\tvar leftContentArr = ['left_1', 'left_2'].filter(function(key) {\n"
			+ "\t\t\t\tif (params[key].default) return false;\n"
			+ "\t\t\t\tvar content = params[key].content;\n"
			+ "\t\t\t\treturn isStringContent(content);\n"
			+ "\t\t\t});\n"
			+ "\t\t\tif (leftContentArr.length >= 1) {\n"
			+ "\t\t\t\tparams['left_2'] = { default: false, hidden: true };\n"
			+ "\t\t\t};\n"
			+ "\t\t\n"
			+ "\t\t\tvar rightContentArr = ['right_1', 'right_2'].filter(function(key) {\n"
			+ "\t\t\t\tif (params[key].default) return false;\n"
			+ "\t\t\t\tvar content = params[key].content;\n"
			+ "\t\t\t\treturn isStringContent(content);\n"
			+ "\t\t\t});\n"
			+ "\t\t\tif (rightContentArr.length >= 1) {\n"
			+ "\t\t\t\tparams['right_1'] = { default: false, hidden: true };\n"
			+ "\t\t\t};\n"
			+ "\t\t\n"
			+ "\t\t\tmethod_Api_getParam .invoke(javaContext,JSON.stringify(params));\n"
			+ "\t\t\treturn params;\n"
			+ "\t\t}\n"
			+ "\t\t\n"
			+ "\t\tfunction isStringContent(content) {\n"
			+ "\t\t\treturn content !== '__default__' && !/^mxIconResource/.test(content) && !/^mxAppResource/.test(content);\n"
			+ "\t\t}\n"
			+ "\t\t\n"
			+ "\t\tfunction isFunction(sth) {\n"
			+ "\t\t\treturn Object.prototype.toString.call(sth) === '[object Function]';\n"
			+ "\t\t}\n"
			+ "\t\tfunction isArray(sth) {\n"
			+ "\t\t\treturn Object.prototype.toString.call(sth) === '[object Array]';\n"
			+ "\t\t}";

	private void initJsEngine(){
		// The first script line loads this class through javaLoader so the script can look up
		// getParam by reflection. javaLoader is only defined once a request has put it into the
		// scope.
		jsCode = "var ScriptAPI = java.lang.Class.forName(\"" + JsEngine.class.getName() + "\", true, javaLoader);\n" + testCode;
	}
	//执行脚本
	public void request() {
            //新建org.mozilla.javascript.Context对象
            rhino = Context.enter();
            //使用解释模式运行
            rhino.setOptimizationLevel(-1);
            try {
                //用该org.mozilla.javascript.Context获得标准对象（standard object）
                //目的是将这些对象加入到Scriptable对象中，
                //标准对象指定是：Object, Function, (etc.), as well as the top-level
				//functions and the "exception" objects.如果不这样做，这些标准对象将不可用
				scope = rhino.initStandardObjects();
                //将javaContext和javaLoader加入到scope对象的属性，供脚本使用
                ScriptableObject.putProperty (scope,
                        "javaContext", Context.javaToJS(this, scope));
                // Must be set before evaluation, because the script's first top-level statement
                // reads javaLoader to resolve ScriptAPI.
                ScriptableObject.putProperty (scope,
                        "javaLoader", Context.javaToJS(clazz.getClassLoader(), scope));
                // Evaluation defines the script functions and runs only the ScriptAPI lookup, so
                // request on its own formats nothing.
                rhino.evaluateString(scope, jsCode, clazz.getSimpleName(), 1, null);

			} finally {
                // Balances Context.enter even when evaluation throws, so the thread is not left
                // inside a Rhino context.
                Context.exit();
            }
	}
	/**
	 * headerParam is the JSON text of the custom header settings; a null or empty value is treated
	 * by the script as {} so only defaults apply.
	 */
	public void requestJS(String headerParam) {
            //新建org.mozilla.javascript.Context对象
            rhino = Context.enter();
            //使用解释模式运行
            rhino.setOptimizationLevel(-1);
            try {
                //用该org.mozilla.javascript.Context获得标准对象（standard object）
                //目的是将这些对象加入到Scriptable对象中，
                //标准对象指定是：Object, Function, (etc.), as well as the top-level
				//functions and the "exception" objects.如果不这样做，这些标准对象将不可用
				scope = rhino.initStandardObjects();
                //将javaContext和javaLoader加入到scope对象的属性，供脚本使用
                ScriptableObject.putProperty (scope,
                        "javaContext", Context.javaToJS(this, scope));
                ScriptableObject.putProperty (scope,
                        "javaLoader", Context.javaToJS(clazz.getClassLoader(), scope));
                rhino.evaluateString(scope, jsCode, clazz.getSimpleName(), 1, null);

            // Has to follow evaluateString and stay inside the try, since the function exists only
            // in this scope and needs the context still entered.
            callFunction("formatCustomHeaderParamsToNative", new Object[] {headerParam});

			} finally {
                Context.exit();
            }
	}
	//由脚本回调，把格式化后的参数交给原生层
	public void getParam(String param){
		MXUIEngine.getInstance().getWebManager();
		// With no callback registered, the formatted params are dropped without any error.
		if (MXUIEngine.getInstance().getWebManager().getOnJSCallback()!=null){
			MXUIEngine.getInstance().getWebManager().getOnJSCallback().getChangeParam(param);
		}
	}
public void rhino_test(String s) {
		
	}
	/** Call Js Function.
	 * @param funName
	 * @param params
	 */
	public void callFunction(String funName, Object[] params) {
		// Scriptable.get returns NOT_FOUND for an undefined name, so an unknown funName ends in a
		// ClassCastException here rather than a null.
		Function fct = (Function) scope.get(funName, scope);
		// Uses the top-level scope as both the scope and the this object of the call.
		fct.call(rhino, scope, scope, params);
	}
}
