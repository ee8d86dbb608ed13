--liquibase formatted sql

--changeset demo:1
CREATE TABLE item (id INT PRIMARY KEY, name VARCHAR(100));
--rollback DROP TABLE item;

--changeset demo:2 tag:v1
INSERT INTO item (id, name) VALUES (1, 'first');
--rollback DELETE FROM item WHERE id = 1;

--changeset demo:3
ALTER TABLE item ADD COLUMN price DECIMAL(10, 2);
--rollback ALTER TABLE item DROP COLUMN price;
