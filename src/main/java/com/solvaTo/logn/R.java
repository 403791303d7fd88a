package com.solvaTo.logn;

public final class R {
}
