package com.jess.arms.integration;

/**
 * Stand-in for the MVPArms fork (com.jess.arms): hands out the Retrofit services of the models.
 */
public interface IRepositoryManager {
    <T> T obtainRetrofitService(Class<T> service);
}
