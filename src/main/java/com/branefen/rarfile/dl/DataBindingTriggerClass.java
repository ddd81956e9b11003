package com.branefen.rarfile.dl;

/**
 * To trigger the data binding components generation
 */
public class DataBindingTriggerClass {}
