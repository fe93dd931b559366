package com.lorsatix;

/**
 * 共通定義. 実装クラスの印であり、メンバーは持たない.
 */
public interface Define {
}
