/*
 * Contract for the push-message database: raw SQL run singly, as a transaction, with per-statement
 * errors ignored, or chosen per item by a count query, plus cursor queries, inserts and closing.
 */
package com.welbefen.kit.internal.core.push.cipher;

import android.content.ContentValues;
import android.database.Cursor;

import java.util.List;

public abstract interface IMqttSQLiteOperate
{
	public abstract boolean execSQL(String paramString);

	public abstract boolean execSQLList(List<String> paramList);

	public abstract boolean execSQLIgnoreError(List<String> paramList);

	public abstract boolean execSQLs(List<String[]> paramList);

	public abstract Cursor query(String paramString);

	public abstract Cursor query(String paramString, String[] paramArrayOfString);

	public abstract void close();

	public abstract long insert(String table, String nullColumnHack, ContentValues values);
}
