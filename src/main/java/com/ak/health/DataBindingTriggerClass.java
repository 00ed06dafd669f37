package com.ak.health;

// 这是一个为了databinding依赖生成自定义数据属性BR的类
public class DataBindingTriggerClass {

}
