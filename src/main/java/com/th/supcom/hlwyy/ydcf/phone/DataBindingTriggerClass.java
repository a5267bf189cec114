package com.th.supcom.hlwyy.ydcf.phone;

/**
 * BR的触发类
 */
public class DataBindingTriggerClass {
}
