package com.fenralia.ananzu.customer.entity;

/**
 * title: 空 Bean
 *
 */
public class EmptyBean {
}
