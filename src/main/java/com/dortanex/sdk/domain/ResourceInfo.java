package com.dortanex.sdk.domain;

/**
 * The resource part of a door's details; the SDK reads nothing from it.
 */
public final class ResourceInfo {
}
