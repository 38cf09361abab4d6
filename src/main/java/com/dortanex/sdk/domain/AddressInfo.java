package com.dortanex.sdk.domain;

/**
 * The address part of a door's details; the SDK reads nothing from it.
 */
public final class AddressInfo {
}
