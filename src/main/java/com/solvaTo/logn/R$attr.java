package com.solvaTo.logn;

/**
 * No attribute IDs are declared, so any field reference into this class fails to compile.
 */
public final class R$attr {
}
