/*
 * Empty marker for database access. DataManager implements it but forwards nothing to it.
 */
package com.ralladex.Jixiaomi.fenshen.model.db;

public interface DBHelper {
}
