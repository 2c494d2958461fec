/*
 * Turns accelerometer samples into shake counts: onSensorChanged throttles samples, subtracts a
 * low-pass gravity estimate and converts what remains to g. A two-state machine with hysteresis
 * counts one shake when strength reaches startThresholdG, and the strength must then drop below
 * stopThresholdG before another can count. Shakes that follow each other within resetTimeMs add
 * up, each one reports progress to the listener, and reaching targetCount fires onShake and starts
 * a new round. reset writes the same fields that onSensorChanged uses, and nothing synchronises
 * them.
 */
package com.gt.xutil.shake;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

/**
 * 摇一摇检测核心类，基于加速度传感器实现摇晃检测，支持连续多次摇晃识别、防抖处理。
 * 支持自定义摇晃灵敏度、触发条件。
 */
public class ShakeDetector implements SensorEventListener {
    // ===================== 配置项（可通过构造函数自定义）=====================
    private final float startThresholdG;   // 开始摇晃的加速度阈值（单位：g）
    private final float stopThresholdG;    // 停止摇晃的加速度阈值（单位：g）
    private final long slopTimeMs;         // 单次摇晃的最小间隔时间（防抖）
    private final long resetTimeMs;        // 连续摇晃的重置时间（超过此时间算新一轮）
    private final int targetCount;         // 触发回调的目标摇晃次数（如连续摇3次触发）
    private final float alpha;             // 重力低通滤波系数（0.1~0.95，越大越平滑）
    private final long minUpdateIntervalMs;// 状态更新最小间隔（平滑处理，避免频繁触发）

    // ===================== 状态变量（内部使用）=====================
    private OnShakeListener listener;
    private long lastShakeTime = 0L;       // 上次摇晃的时间（用于判断是否重置计数）
    private long lastShakeEventTime = 0L;  // 上次单次摇晃事件的时间（防抖）
    private int shakeCount = 0;            // 当前连续摇晃次数
    private boolean inShake = false;       // 是否处于摇晃过程中
    private final float[] gravity = {0f, 0f, 0f}; // 重力加速度（低通滤波后的值）
    private long lastUpdateTime = 0L;      // 上次状态更新的时间

    /**
     * 摇一摇回调接口：定义摇晃进度和最终触发的回调方法
     */
    public interface OnShakeListener {
        /**
         * 摇晃进度回调：每触发一次摇晃（防抖后）执行
         * @param cur 当前连续摇晃次数
         * @param target 目标触发次数
         */
        void onShakeProgress(int cur, int target);

        /**
         * 摇一摇触发回调：连续摇晃达到目标次数时执行
         */
        void onShake();
    }

    // ===================== 构造方法（支持自定义配置）=====================
    /**
     * 自定义配置构造函数
     * @param startThresholdG 开始摇晃阈值（单位：g）
     * @param stopThresholdG 停止摇晃阈值（不超过startThresholdG的90%）
     * @param slopTimeMs 单次摇晃防抖时间（毫秒）
     * @param resetTimeMs 连续摇晃重置时间（毫秒）
     * @param targetCount 目标摇晃次数（最小1次）
     * @param alpha 低通滤波系数（限制在0.1~0.95）
     * @param minUpdateIntervalMs 状态更新最小间隔（毫秒）
     */
    public ShakeDetector(float startThresholdG,
                         float stopThresholdG,
                         long slopTimeMs,
                         long resetTimeMs,
                         int targetCount,
                         float alpha,
                         long minUpdateIntervalMs) {
        this.startThresholdG = startThresholdG;
        // 确保停止阈值小于开始阈值（至少小10%），避免频繁切换
        this.stopThresholdG = Math.min(stopThresholdG, startThresholdG * 0.9f);
        this.slopTimeMs = slopTimeMs;
        this.resetTimeMs = resetTimeMs;
        this.targetCount = Math.max(1, targetCount); // 最小1次
        this.alpha = clamp(alpha, 0.1f, 0.95f);      // 限制滤波系数范围
        this.minUpdateIntervalMs = Math.max(0L, minUpdateIntervalMs); // 确保非负
    }

    /**
     * 无参构造函数：使用默认配置
     */
    public ShakeDetector() {
        // Positional defaults are start 1.8 g, stop 0.8 g, 180 ms debounce, 2000 ms reset window,
        // two shakes to fire, alpha 0.7, and at most one processed sample per 10 ms.
        this(1.8f, 0.8f, 180L, 2000L, 2, 0.7f, 10L);
    }

    // ===================== 外部调用方法 =====================
    /**
     * 设置摇晃监听器
     * @param listener 自定义摇晃回调监听器
     */
    public void setOnShakeListener(OnShakeListener listener) {
        this.listener = listener;
    }

    /**
     * 重置摇一摇状态（用于重新开始检测）
     */
    public void reset() {
        shakeCount = 0;
        lastShakeTime = 0L;
        lastShakeEventTime = 0L;
        inShake = false;
        // With gravity zeroed, the filter starts from rest, so the first samples after a reset
        // read most of gravity as motion. For example, with alpha 0.7 and a still device reading
        // 9.81 m/s² on z, the first sample gives about 0.7 g, which stays below the default start
        // threshold.
        gravity[0] = gravity[1] = gravity[2] = 0f;
        // With lastUpdateTime at 0, the next sample bypasses the rate limit.
        lastUpdateTime = 0L;
    }

    // ===================== 传感器回调（内部使用）=====================
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return; // 只处理加速度传感器数据
        }

        final long now = SystemClock.elapsedRealtime();
        // 状态更新频率控制（平滑处理，避免短时间内频繁触发）
        if (minUpdateIntervalMs > 0L && lastUpdateTime != 0L) {
            long dt = now - lastUpdateTime;
            if (dt < minUpdateIntervalMs) {
                return;
            }
        }
        lastUpdateTime = now;

        // 获取加速度传感器数据（包含重力）
        float ax = event.values[0];
        float ay = event.values[1];
        float az = event.values[2];

        // 低通滤波：分离重力加速度（得到纯动态摇晃加速度）
        // gravity[i] = alpha * gravity[i] + (1 - alpha) * ax/ay/az
        gravity[0] = alpha * gravity[0] + (1 - alpha) * ax;
        gravity[1] = alpha * gravity[1] + (1 - alpha) * ay;
        gravity[2] = alpha * gravity[2] + (1 - alpha) * az;

        // 计算纯动态摇晃加速度（去除重力后），除以9.80665转换为g单位
        float dx = ax - gravity[0];
        float dy = ay - gravity[1];
        float dz = az - gravity[2];
        // This is the magnitude of the residual vector in m/s², divided by standard gravity. A
        // residual of (0, 0, 19.6) gives about 2.0 g, which is above the default start threshold.
        float strengthG = (float) Math.sqrt(dx * dx + dy * dy + dz * dz) / 9.80665f;

        // 状态机逻辑：入摇（inShake=false）→ 触发回调（inShake=true）→ 出摇（inShake=false）
        if (!inShake) {
            // 入摇判断：加速度超过开始阈值
            if (strengthG < startThresholdG) {
                return; // 未达到开始阈值，忽略
            }

            // 防抖判断：距离上次摇晃事件小于防抖时间，忽略
            if (lastShakeEventTime + slopTimeMs > now) {
                return;
            }

            // 重置判断：距离上次摇晃超过重置时间，重新计数
            if (lastShakeTime + resetTimeMs < now) {
                shakeCount = 0;
            }

            // 触发本次摇晃
            inShake = true;
            lastShakeEventTime = now;
            lastShakeTime = now;
            shakeCount++;

            // 回调进度
            if (listener != null) {
                listener.onShakeProgress(shakeCount, targetCount);
            }

            // 达到目标次数，触发摇一摇回调
            if (shakeCount >= targetCount) {
                if (listener != null) {
                    listener.onShake();
                }
                // Only the count is cleared here; lastShakeEventTime stays set, so the first shake
                // of the next round still has to respect the debounce spacing.
                shakeCount = 0; // 重置计数，准备下一轮
            }
        } else {
            // 出摇判断：加速度低于停止阈值
            if (strengthG < stopThresholdG) {
                inShake = false;
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 无需处理精度变化
    }

    // ===================== 工具方法 =====================
    /**
     * 限制数值在指定范围内（内部使用）
     */
    private static float clamp(float value, float min, float max) {
        // For example, clamp(0.05f, 0.1f, 0.95f) returns 0.1 and clamp(1f, 0.1f, 0.95f) returns
        // 0.95.
        return Math.max(min, Math.min(max, value));
    }
}
