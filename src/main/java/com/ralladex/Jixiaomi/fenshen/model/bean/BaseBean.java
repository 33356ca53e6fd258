/*
 * Minimal response shape holding only an id, returned by the close and click-count calls.
 */
package com.ralladex.Jixiaomi.fenshen.model.bean;

public class BaseBean {
    int id;

}
