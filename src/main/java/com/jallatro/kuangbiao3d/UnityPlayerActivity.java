package com.jallatro.kuangbiao3d;

public class UnityPlayerActivity extends UnityPlayerNativeActivity
{
}
