/*
 * Kinds of content an SnsMedia can carry.
 */
package com.fenralia.sns.model;

public enum MediaType {
    TYPE_WEBPAGE, TYPE_VEDIO
}
