// Stand-in for a Pangle ads SDK internal (obfuscated name; its HTTP client), which no registry serves. (A call.)
package com.bytedance.sdk.component.Og.pA;

public class Og_2 {
}
