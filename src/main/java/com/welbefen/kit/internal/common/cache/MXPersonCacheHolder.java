/*
 * Keeps an in-memory person cache in one lazily created shared instance, with two concurrent maps
 * holding the same CachePerson objects keyed by person ID (as a string) and by login name. Entries
 * arrive through putCachePerson, which the database layer calls whenever it writes a person. While
 * initFlag is false, every lookup first asks MXCacheEngine to load all cached persons, so
 * saveInitFlag must be called once loading is done to stop repeated reloads. Removal only marks a
 * person inactive and writes it back through the engine.
 */
package com.welbefen.kit.internal.common.cache;

import android.content.Context;

import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MXPersonCacheHolder {

	private static MXPersonCacheHolder uniqueInstance = null;
	/**
	 * Keys are String.valueOf of the numeric ID, so the int lookup with 42 and the string lookup
	 * with "42" reach the same entry.
	 */
	private Map<String, CachePerson> cacheMapByID = new ConcurrentHashMap<String, CachePerson>();
	private Map<String, CachePerson> cacheMapByLoginName = new ConcurrentHashMap<String, CachePerson>();
	private boolean initFlag = false;

	private MXPersonCacheHolder() {

	}

	public static MXPersonCacheHolder getInstance() {

		synchronized (MXPersonCacheHolder.class) {
			if (uniqueInstance == null) {
				uniqueInstance = new MXPersonCacheHolder();
			}
		}
		return uniqueInstance;
	}

	public void putCachePerson(CachePerson cachePerson) {
		cachePerson.setName(cachePerson.getName());
		cacheMapByID.put(String.valueOf(cachePerson.getPersonID()),
				cachePerson);
		// A person with a null or empty login name can only be found by ID.
		if(cachePerson.getLogin_name()!=null&&!"".equals(cachePerson.getLogin_name()))
			cacheMapByLoginName.put(cachePerson.getLogin_name(), cachePerson);
	}
	
	public CachePerson getCachePersonByID(Context context,int personID) {
		if (!initFlag) {
			MXCacheEngine.getInstance(context).initAllCachePerson();
		}
		return cacheMapByID.get(String.valueOf(personID));
	}

	public boolean hasCachePersonByID(Context context,String id) {
		if (!initFlag) {
			MXCacheEngine.getInstance(context).initAllCachePerson();
		}
		return cacheMapByID.get(id) == null ? false : true;
	}

	public CachePerson getCachePersonByID(Context context,String id) {
		if (!initFlag) {
			MXCacheEngine.getInstance(context).initAllCachePerson();
		}
		CachePerson cachePerson = cacheMapByID.get(id);
		if (cachePerson == null) {
			cachePerson = cacheMapByID.get(id);
		}
		return cachePerson;
	}

	public CachePerson getCachePersonByLoginName(Context context,String loginName) {
		if (!initFlag) {
			MXCacheEngine.getInstance(context).initAllCachePerson();
		}
		CachePerson cachePerson = cacheMapByLoginName.get(loginName);
		// A miss triggers another full load even when initFlag is set, then reads the map once
		// more; a login name still absent gives null.
		if (cachePerson == null) {
			MXCacheEngine.getInstance(context).initAllCachePerson();
			cachePerson = cacheMapByLoginName.get(loginName);
		}
		return cachePerson;
	}
	
	public void removePersons(Context context,Object[] ids){
		LogHelper.debug("removePersons", "ids: "+Arrays.toString(ids));
		for(Object id:ids){
			String idstr = String.valueOf(id);
			CachePerson person = cacheMapByID.get(idstr);
			// Unknown IDs and persons already inactive are skipped, so removing the same ID twice
			// writes it to storage only once.
			if(person!=null && person.isActived()){
				person.setActived(false);
				cacheMapByID.put(idstr, person);
				if(person.getLogin_name()!=null&&!"".equals(person.getLogin_name()))
					cacheMapByLoginName.put(person.getLogin_name(), person);
				MXCacheEngine.getInstance(context).saveCachePerson(person);
			}
		}
	}
	
	public void saveInitFlag(){
		initFlag = true;
	}
	
	public void clearInitFlag(){
		initFlag = false;
	}

}
