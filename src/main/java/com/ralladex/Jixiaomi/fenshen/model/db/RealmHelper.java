/*
 * DBHelper with no members of its own; App hands it to DataManager.
 */
package com.ralladex.Jixiaomi.fenshen.model.db;

public class RealmHelper implements DBHelper {
}
