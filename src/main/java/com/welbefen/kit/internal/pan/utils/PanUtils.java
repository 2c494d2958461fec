/*
 * Lazily created shared instance that stores one UI-change listener and a move-refresh flag for
 * whoever sets and reads them. The flag works as a latch: saveMoveRefreshMark sets it,
 * clearMoveRefreshMark resets it, and checkMoveRefreshMark reads it without clearing it.
 */
package com.welbefen.kit.internal.pan.utils;

public class PanUtils {

	private static PanUtils panUtils = null;

	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static PanUtils getInstance() {
		if (panUtils == null) {
			panUtils = new PanUtils();
		}
		return panUtils;
	}
	
	/**
	 * Only one listener is held, so setting another replaces the previous one, and null removes
	 * it.
	 */
	private PanUiChangeListener panUiChangeListener;
	
	private boolean moveRefreshFlag = false;
	
	public void saveMoveRefreshMark(){
		this.moveRefreshFlag = true;
	}
	
	public void clearMoveRefreshMark(){
		this.moveRefreshFlag = false;
	}
	
	public boolean checkMoveRefreshMark(){
		return this.moveRefreshFlag;
	}
	
	public PanUiChangeListener getPanUiChangeListener() {
		return panUiChangeListener;
	}

	public void setPanUiChangeListener(PanUiChangeListener panUiChangeListener) {
		this.panUiChangeListener = panUiChangeListener;
	}

	//框架监听移动操作
	public interface PanUiChangeListener{
		public void move(int currentNodeId,String name, String path);
		public void refreshData();
		public void transmit(int currentNodeId);
	}
}
