/*
 * Declares an empty interface with no methods, which the abstract BaseModel implements.
 */
package com.garvefen.base.ui;

public interface IModel {
}
