/*
 * Serializes objects to JSON and parses JSON back through one Gson instance for the ARouter
 * serialization service. Every public method creates that instance on first use, so they work even
 * if init is never called.
 */
package com.gt.arouterlib;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

public class ArouterBeenService
        implements
        SerializationService {
	
	/**
	 * Created lazily by check and then reused for all later calls.
	 */
	Gson mGson;
	
	/**
	 * Creates the Gson instance only when none exists yet, so repeated calls are cheap.
	 */
	private void check() {
		
		if ( mGson == null ) {
			mGson = new Gson();
		}
		
	}
	
	@Override
	public<T> T json2Object( String input , Class<T> clazz ) {
		
		check();
		
		return mGson.fromJson( input , clazz );
	}
	
	@Override
	public String object2Json( Object instance ) {
		
		check();
		
		return mGson.toJson( instance );
	}
	
	/**
	 * Takes a Type rather than a Class, so generic targets such as a typed list can be parsed.
	 */
	@Override
	public <T> T parseObject( String input , Type clazz ) {
		
		check();
		
		return mGson.fromJson( input , clazz );
	}
	
	/**
	 * Only prepares the Gson instance; the context is not used.
	 */
	@Override
	public void init( Context context ) {
		
		check();
		
	}
	
}
