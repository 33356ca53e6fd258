/*
 * Dagger factory that builds a new RetrofitHelper on every get call. It takes a VirtualAppApi from
 * its provider at that moment rather than at construction.
 */
package com.ralladex.Jixiaomi.fenshen.model.http;

import com.ralladex.Jixiaomi.fenshen.model.http.api.VirtualAppApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final  class RetrofitHelper_Factory implements Factory<RetrofitHelper> {

  private final Provider<VirtualAppApi> virtualAppApiProvider;

  public RetrofitHelper_Factory(Provider<VirtualAppApi> virtualAppApiProvider) {  
    // With assertions disabled, a null provider goes unnoticed until the first get call.
    assert virtualAppApiProvider != null;
    this.virtualAppApiProvider = virtualAppApiProvider;
  }

  @Override
  public RetrofitHelper get() {  
    return new RetrofitHelper(virtualAppApiProvider.get());
  }

  public static Factory<RetrofitHelper> create(Provider<VirtualAppApi> virtualAppApiProvider) {  
    return new RetrofitHelper_Factory(virtualAppApiProvider);
  }
}
