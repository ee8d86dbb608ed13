--liquibase formatted sql

--changeset demo:1
CREATE TABLE orders (id INT PRIMARY KEY, total DECIMAL(10, 2));
--rollback DROP TABLE orders;

--changeset demo:2
CREATE VIEW order_view AS SELECT * FROM orders;
--rollback DROP VIEW order_view;

--changeset demo:3
DROP TABLE legacy_orders;
