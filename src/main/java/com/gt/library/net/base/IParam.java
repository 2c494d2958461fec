/*
 * Contract for objects that take their settings from a ParamEntity.
 */
package com.gt.library.net.base;

import com.gt.library.net.entites.ParamEntity;

public interface IParam {
	void initParam(ParamEntity event);

}
