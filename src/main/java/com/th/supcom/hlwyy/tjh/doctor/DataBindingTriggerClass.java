package com.th.supcom.hlwyy.tjh.doctor;

/**
 * Force databinding to generate temp classes at compile time
 */
public class DataBindingTriggerClass {
}
