package com.dortanex.sdk.domain;

/**
 * The contact part of a door's details; the SDK reads nothing from it.
 */
public final class ContactInfo {
}
