/*
 * Lets list items report an integer type through a single method.
 */
package com.melrinix.voicecall.bean;

public interface IItemType {
    int getItemType();
}
