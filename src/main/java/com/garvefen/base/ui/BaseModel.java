/*
 * Abstract base class that implements the empty IModel marker interface and adds no members.
 */
package com.garvefen.base.ui;

public abstract class BaseModel implements IModel {

}
