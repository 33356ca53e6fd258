/*
 * Enum-singleton Dagger factory. Each get call builds a fresh RealmHelper and caches nothing.
 */
package com.ralladex.Jixiaomi.fenshen.model.db;

import dagger.internal.Factory;

public enum RealmHelper_Factory implements Factory<RealmHelper> {
    INSTANCE;
    @Override
    public RealmHelper get() {
        return new RealmHelper();
    }

    public static Factory<RealmHelper> create() {
        return INSTANCE;
    }
}
