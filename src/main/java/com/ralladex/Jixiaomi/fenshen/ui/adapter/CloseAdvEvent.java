package com.ralladex.Jixiaomi.fenshen.ui.adapter;

/**
 * 广告关闭事件
 */

public class CloseAdvEvent {
}
